package app.ui

class SaveSettingsAndDismiss2(
    private val viewModel: AlertThresholdBaseViewModel
) {
    /**
     * Saves the settings, then posts that the dialog was dismissed.
     *
     * @return Unit
     */
    suspend operator fun invoke() {
        viewModel.saveSettings()
        viewModel._dialogDismissed.postValue(true)
    }

}
