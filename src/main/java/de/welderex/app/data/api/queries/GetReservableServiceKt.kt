package de.welderex.app.data.api.queries
