package app.ui

/**
 * State holding a single boolean flag.
 */
data class FlagState5(
    val enabled: Boolean
) : ScreenContract
