/*
 * Suspending step that writes one captured flag to the settings view model's user key-value
 * repository as the quick glance setting.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

class SetQuickGlanceEnabledLambda(
    private val `$model`: SettingsScreenViewModel,
    private val `$enabled`: Boolean,
) {

    suspend fun invokeSuspend() {
        val repository: UserKeyValueRepository = `$model`.userKeyValueRepository
        repository.setQuickGlanceEnabled(`$enabled`)
    }
}
