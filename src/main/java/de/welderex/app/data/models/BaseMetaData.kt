/*
 * Declares a space's localised metadata. workspaceAddressInstructions, features and offers are
 * only aliases over the two stored lists, so each screen can read the list under its own name.
 */
package de.welderex.app.data.models

/**
 * The localised part of a space's metadata.
 */
interface BaseMetaData {
    val additionalInstructions: List<String>
    val spaceOffers: List<SpaceOffer>

    /**
     * The additional instructions tell how to get into the space from its address.
     */
    val workspaceAddressInstructions: List<String>
        get() = additionalInstructions

    /**
     * A meeting room's card lists its additional instructions under equipment.
     */
    val features: List<String>
        get() = additionalInstructions

    val offers: List<SpaceOffer>
        get() = spaceOffers
}
