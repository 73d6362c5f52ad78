/*
 * Holds an error's numeric code and path list, keyed through @SerializedName.
 */
package de.welderex.app.data.api

import com.google.gson.annotations.SerializedName

data class ErrorCustomAttributes(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("path") val path: List<String> = listOf()
)
