package de.welderex.app.data.models

/**
 * The localised part of a space's metadata.
 */
interface BaseMetaData {
    val additionalInstructions: List<String>
    val spaceOffers: List<SpaceOffer>
}
