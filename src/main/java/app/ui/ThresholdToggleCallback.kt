/*
 * Applies a toggle state to the fragment's upperSingle control, and a shared BooleanRef flag gates
 * a one-time setup step.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment
import kotlin.jvm.internal.Ref

class ThresholdToggleCallback(
    private val fragment: AlertSettingsThresholdFragment,
    private val changed: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        fragment.binding.upperSingle.apply {
            setToggleChecked(checked)
            // Because the flag is reset first, this runs once: it ends drawable state animations
            // and attaches LowAlertToggleListener.
            if (changed.element) {
                changed.element = false
                jumpDrawablesToCurrentState()
                fragment.binding.upperSingle.setCheckChangedListener(LowAlertToggleListener(fragment))
            }
        }
    }
}
