package app.ui

/**
 * Callback that accepts a [ChallengeMode] and ignores it.
 */
object ArgumentValidator : (ChallengeMode) -> Unit {
    override fun invoke(alertTag: ChallengeMode) {
        // Intentionally does nothing.
    }
}
