/*
 * Gson-parsed offer entry; every field has a default, so keys absent from the JSON keep those
 * values.
 */
package de.welderex.app.data.models

import com.google.gson.annotations.SerializedName

data class SpaceOffer(
  @SerializedName("highlighted")
  val highlighted: Boolean = false,

  @SerializedName("icon")
  val icon: String = "",

  @SerializedName("title")
  val title: String = ""
) {
  val isHighlighted: Boolean
    get() = highlighted
}
