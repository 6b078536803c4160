/*
 * Reads the stored user alert settings, then marks the app as initialized.
 */
package app.ui

import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.phoenix.G7CoreProvider

class UserAlertSettingsLoader(
    private val core: G7Core,
    private val provider: G7CoreProvider
) {
  suspend fun load() {
    core.clientPersistence.alertRepository.readUserAlertSettings()
    // This is reached only after the read call returns.
    provider.mutableAppInitializedLiveData.postValue(true)
  }
}
