package app.ui

/**
 * Suspending helper that sets the view model's import-settings state to false.
 */
suspend fun AppSetupViewModel.updateImportSettings() {
    updateImportSettingsState(false)
}
