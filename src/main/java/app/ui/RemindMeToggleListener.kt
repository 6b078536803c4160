/*
 * Acts as a Boolean callback that forwards each toggle state to the fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

class RemindMeToggleListener(val fragment: DoseConfigFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.viewModel.onRemindMeToggled(enabled)
    }
}
