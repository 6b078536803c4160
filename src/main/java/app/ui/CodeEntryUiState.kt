package app.ui

/**
 * The manual sensor code entry's state: the code typed so far, whether it is a valid code, whether the phone
 * has the G7 15-day sensor profile, and the length a valid code has.
 */
data class CodeEntryUiState(
    val code: String = "",
    val isValid: Boolean = false,
    val hasG715DaysProfile: Boolean = false,
    val validLength: Int = 0,
)
