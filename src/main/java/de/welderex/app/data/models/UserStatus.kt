/*
 * Enumerates five states a user's session can be in, including app deprecation.
 */
package de.welderex.app.data.models

enum class UserStatus {
    EMPTY,
    SIGNED_IN,
    SIGNED_IN_WITH_CORPORATE_ACCOUNT,
    SIGNED_OUT,
    APP_DEPRECATED
}
