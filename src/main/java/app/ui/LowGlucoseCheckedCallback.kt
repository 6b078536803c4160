/*
 * Copies a Boolean value into the low-glucose settings checkbox and returns Unit; non-Boolean
 * input fails the cast.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment

class LowGlucoseCheckedCallback(val fragment: LowGlucoseAlertSettingsDetailFragment) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any {
        fragment.binding.checkBox.setChecked(obj as Boolean)
        return Unit
    }
}
