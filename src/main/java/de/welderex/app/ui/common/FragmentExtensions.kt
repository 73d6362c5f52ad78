package de.welderex.app.ui.common
