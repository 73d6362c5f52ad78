package de.welderex.app.data.models

/**
 * checkEmailInput tests EMPTY before validating, so empty input is never INVALID.
 */
enum class InputState {
    EMPTY, // input field is empty
    VALID, //input field is valid
    INVALID // input field is invalid
}
