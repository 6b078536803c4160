/*
 * Wraps the host dialog fragment as a Boolean callback that switches its primary button on or off.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class ButtonEnabledSetter(val fragment: G7PensPrimeMaxUnitsHostDialogFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.primaryButton.isEnabled = enabled
    }
}
