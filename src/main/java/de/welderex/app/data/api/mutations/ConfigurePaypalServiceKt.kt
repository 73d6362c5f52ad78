package de.welderex.app.data.api.mutations
