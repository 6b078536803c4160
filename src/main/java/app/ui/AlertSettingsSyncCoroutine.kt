/*
 * Suspend block that asks the repository whether alert settings have synced and stores that flag
 * on the view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel

import kotlinx.coroutines.CoroutineScope

class AlertSettingsSyncCoroutine(private val model: SettingsImportedViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.alertSettingsSynced = model.userKeyValueRepository.hasAlertSettingsSynced()
    }
}
