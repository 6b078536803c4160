/*
 * Suspends on the model's same-sound type lookup with a null argument, returning the result as
 * Any.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

private suspend fun BtoReminderSoundContinuation(model: BtoConnectionsReminderViewModel):
    Any = model.getAllTypesWithSameSoundSelected(null)
