/*
 * Suspend callback that refreshes the given view model's status.
 */
package app.ui

class RefreshStatusContinuation2(private val viewModel: AlertThresholdBaseViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.refreshStatus()
    }
}
