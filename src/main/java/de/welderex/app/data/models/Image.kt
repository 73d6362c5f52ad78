/*
 * Image whose id defaults to empty and whose url is nullable with no default.
 */
package de.welderex.app.data.models

data class Image(
    val id: String = "",
    val url: String?
)
