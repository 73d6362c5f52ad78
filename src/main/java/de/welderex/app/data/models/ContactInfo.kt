package de.welderex.app.data.models

/**
 * What the contact page shows: the service PIN and the account number as customer id.
 */
data class ContactInfo(
    val servicePin: String,
    val customerId: String
)
