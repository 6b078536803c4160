/*
 * Records whether trend graph settings have synced, then lets the view model apply default target
 * range settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel

suspend fun targetRangeSyncTask(viewModel: SettingsImportedViewModel) {
    viewModel.targetRangeSettingSynced = viewModel.hasTrendGraphSettingsSynced()
    // The flag is already stored when this runs.
    viewModel.maybeSetDefaultTargetRangeSettings()
}
