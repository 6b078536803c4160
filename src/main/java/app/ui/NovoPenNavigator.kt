/*
 * Function object that takes an Int destination and forwards it to the onboarding fragment's
 * navigateTo, so navigation can be passed wherever an (Int) -> Unit is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSelectInsulinTypeNovoPenFragment

internal class NovoPenNavigator(
    private val fragment: G7PensOnboardingSelectInsulinTypeNovoPenFragment
) : (kotlin.Int) -> kotlin.Unit {
    override fun invoke(destination: Int) {
        fragment.navigateTo(destination)
    }
}
