/*
 * Wraps one alert sound choice in a suspendable callable, so a coroutine can later apply it to the
 * reminder view model.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

/**
 * Coroutine body that passes [sound] to
 * [BtoConnectionsReminderViewModel.setSelected].
 */
class ReminderSoundSelectCoroutine(
    private val viewModel: BtoConnectionsReminderViewModel,
    private val sound: AlertSound
) {
    /**
     * As an operator, callers can write instance() from a coroutine or suspend function.
     */
    suspend operator fun invoke() {
        viewModel.setSelected(sound)
    }
}
