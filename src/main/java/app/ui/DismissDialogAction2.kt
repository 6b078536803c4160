/*
 * Dismisses the fragment's dialog through requireDialog when the callback receives true; false
 * leaves it open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModeVibrateFragment

class DismissDialogAction2(private val fragment: QuietModeVibrateFragment) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.requireDialog().dismiss()
        }
    }
}
