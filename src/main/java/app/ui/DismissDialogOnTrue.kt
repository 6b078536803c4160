/*
 * Callback that dismisses the glucose threshold picker's dialog when passed true and does nothing
 * on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment

class DismissDialogOnTrue(val dialogFragment: GlucoseThresholdPickerDialogFragment) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            if (value) {
                dialogFragment.requireDialog().dismiss()
            }
        }
    }
