package de.welderex.app.data.models

/**
 * A blank, unsynchronized profile: what the repository holds before one is loaded.
 */
val emptyProfile = Profile(null, null, "", "", "", "", "", "", false)
