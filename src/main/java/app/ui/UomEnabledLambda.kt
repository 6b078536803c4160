/*
 * Copies a boolean into the enabled state of the button in the unit selection fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomFragment

class UomEnabledLambda(private val fragment: SelectUomFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.button.isEnabled = enabled
    }
}
