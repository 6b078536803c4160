package app.ui

/**
 * Flags of the alert explanations shown while alerts are set up. [defaultValue] is the "show the warning" flag
 * when nothing has been stored yet for it (KeyValueViewModelFactory): a warning shows until the user turns it off.
 */
object ExplanationFlags {
    const val defaultValue = true
}
