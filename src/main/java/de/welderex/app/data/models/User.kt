/*
 * Plain value holding a user's email; equality compares that email alone.
 */
package de.welderex.app.data.models

data class User(
    val email: String
)
