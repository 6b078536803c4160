/*
 * Refreshes the import-failure screen state. It atomically replaces the UI state with current app
 * settings and any pen-settings import error, then restores settings to default.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel

class ImportSettingsUnsuccessfulUpdate(
    private val model: ImportSettingsUnsuccessfulViewModel
) {
    // Updates the UI state and retries with the new value if the update fails
    suspend operator fun invoke() {
        val updateState = model._uiState
        // The flag is read once, before the loop. A null flag value counts as false, which leaves
        // errorPenSettings empty.
        val isFeatureFlaged =
            model.g7PensRepository.isG7PensFeatureFlagEnabled().value as Boolean? ?: false
        var prevValue: StringSetPair
        var nextValue: StringSetPair
        // If another writer changes the state between the read and compareAndSet, the copy is
        // rebuilt from the newer value. App settings and import errors are fetched again on every
        // pass.
        do {
            prevValue = updateState.value
            nextValue = prevValue.copy(
                appSettings = model.getAppSettings(),
                errorPenSettings = if (isFeatureFlaged) {
                    val importErrors = model.gcsHelper.getSettingKeysImportedError()
                    // Only errors equal to the syncable pen settings key pass this filter.
                    val penSettingError = importErrors.filter { error ->
                        error == SettingKey.SYNCABLE_PEN_SETTINGS.key
                    }
                    // Every match maps to the same string, so toSet collapses them. For example,
                    // two matching keys still give a one-element set.
                    penSettingError.map {
                        model.resourceProvider.getString(R.string.sync_pen_settings)
                    }.toSet()
                } else setOf()
            )
        } while (!updateState.compareAndSet(prevValue, nextValue))
        // This runs only after the state write has succeeded.
        model.restoreSettingsToDefault()
    }
}
