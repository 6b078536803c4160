/*
 * Turns the D1Plus alert off by setting the model's _useD1PlusAlert value to false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

class DisableD1PlusAlertAction(private val model: SoundSettingViewModel) {
    suspend operator fun invoke() {
        model._useD1PlusAlert.value = false
    }
}
