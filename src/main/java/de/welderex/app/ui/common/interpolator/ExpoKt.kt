package de.welderex.app.ui.common.interpolator
