package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that saves the sound settings of the view model.
 */
class SaveSoundSettingsCoroutine(private val viewModel: BtoConnectionsReminderViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveSoundSettings()
    }
}
