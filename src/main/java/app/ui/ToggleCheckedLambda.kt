package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment
import kotlin.jvm.internal.Ref

/**
 * Applies the toggle state to the cell; on the first call it also skips the
 * toggle animation and installs the check-changed listener.
 */
class ToggleCheckedLambda(
    val fragment: AlertSettingsThresholdFragment,
    val ref: Ref.BooleanRef,
) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        fragment.binding.upperSingle.setToggleChecked(state)
        if (ref.element) {
            ref.element = false

            fragment.binding.upperSingle.jumpDrawablesToCurrentState()
            fragment.binding.upperSingle
                .setCheckChangedListener(HighAlertSwitchListener2(fragment))
        }
    }
}
