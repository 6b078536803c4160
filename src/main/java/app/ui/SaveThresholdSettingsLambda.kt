/*
 * Wraps the view model's saveSettings as a suspend function value, callable only from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class SaveThresholdSettingsLambda(
    private val model: AlertSettingsThresholdViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.saveSettings()
    }
}
