package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Navigates to the Basal Therapy Optimization info screen and logs the info button press. */
class BtoCardInfoNavigator(@JvmField val fragment: BtoCardFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigateTo(ResourceProvider.actionFromBtoCardToBtoCardInfoScreen)
        fragment.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.BtoInfoIcon)
    }
}
