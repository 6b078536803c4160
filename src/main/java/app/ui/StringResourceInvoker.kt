package app.ui

class StringResourceInvoker(private val viewModel: QuietModeTimerViewModel) : (Int) -> String {
    // The argument is not used; the text depends only on whether the timer is enabled.
    override fun invoke(value: Int): String {
        val resourceProvider = viewModel.resourceProvider
        return if (viewModel._timerEnabled) {
            resourceProvider.context.getString(StringIds.timerEnabledLabel)
        } else {
            resourceProvider.context.getString(StringIds.timerDisabledLabel)
        }
    }
}
