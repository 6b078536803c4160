/*
 * Suspending job that asks the model's repository whether share-service state has synced and
 * stores that answer back on the same model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel

class ShareSettingsSyncJob(
    private val model: SettingsImportedViewModel,
) {
    suspend operator fun invoke() {
        val settingsAreSynced = model.userKeyValueRepository.hasShareServiceStateSynced()
        model.shareSettingsSynced = settingsAreSynced
    }
}
