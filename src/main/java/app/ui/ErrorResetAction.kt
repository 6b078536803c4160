package app.ui

/**
 * Resets the error state and optionally finishes the Activity.
 */
class ErrorResetAction(
    val owner: BaseWebViewActivity,
    val shouldFinish: Boolean,
) : () -> Unit {
    override fun invoke() {
        owner.resetErrorState()
        if (shouldFinish) {
            owner.finish()
        }
    }
}
