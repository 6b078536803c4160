/*
 * Waits until the settings are saved, and only then posts true to dismiss the dialog.
 */
package app.ui

class SaveSettingsLambda3 (private val viewModel: AlertTimePickerViewModel) {
    suspend operator fun invoke() {
        viewModel.saveSettings()
        viewModel._dismissDialog.postValue(true)
    }
}
