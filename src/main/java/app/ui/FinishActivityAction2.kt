package app.ui

/** Finishes the captured activity when invoked. */
internal class FinishActivityAction2(
    private val activityProvider: GcsLoginActivity,
) : () -> Unit {
    override fun invoke() {
        activityProvider.finish()
    }
}
