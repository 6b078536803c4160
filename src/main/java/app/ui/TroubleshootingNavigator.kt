/*
 * Adapts an Int callback so that each value goes to the troubleshooting-tips fragment's
 * navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingConnectTroubleshootingTipsFragment

class TroubleshootingNavigator(val fragment: G7PensOnBoardingConnectTroubleshootingTipsFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.navigateTo(value)
    }

}
