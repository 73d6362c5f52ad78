/*
 * Holds one promotion, with a required id and optional text, colours and link.
 */
package de.welderex.app.ui.pages.home

data class PromotionOffer(
    val id: String,
    val name: String?,
    val hexColor: String?,
    val altHexColor: String?,
    val link: String?,
    val description: String?
)
