/*
 * Function object that, when called, asks the fragment's view model to navigate from the
 * dosing-and-logging onboarding screen to dose configuration, using BtoResourceProvider's action
 * id.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

class DosingNavigateAction(private val fragment: DosingAndLoggingFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateTo(
            navId = BtoResourceProvider.actionFromBtoOnboardingDosingAndLoggingScreenToDoseConfig
        )
    }
}
