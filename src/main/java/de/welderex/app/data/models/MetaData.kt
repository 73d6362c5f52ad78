/*
 * Gson-mapped metadata with German and English variants of instructions and space offers.
 * localMetaData picks one variant from the device locale.
 */
package de.welderex.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class MetaData(
    @SerializedName("de")
    val de: De = De(),
    @SerializedName("en")
    val en: En = En()
) {
    val localMetaData: BaseMetaData
        get() {
            // Only the language code is compared, so every German-speaking region gets the German
            // variant. All other languages fall back to English.
            return if (Locale.getDefault().language == Locale.GERMAN.language) de
            else en
        }

    data class De(
        @SerializedName("additional_instructions")
        override val additionalInstructions: List<String> = listOf(),
        @SerializedName("space_offers")
        override val spaceOffers: List<SpaceOffer> = listOf()
    ) : BaseMetaData

    data class En(
        @SerializedName("additional_instructions")
        override val additionalInstructions: List<String> = listOf(),
        @SerializedName("space_offers")
        override val spaceOffers: List<SpaceOffer> = listOf()
    ) : BaseMetaData

}
