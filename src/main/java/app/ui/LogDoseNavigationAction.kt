package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

/**
 * A function that logs the dose navigation button action and records the button press.
 */
internal class LogDoseNavigationAction(
    private val fragment: BtoCardFragment,
)
    : () -> Unit
{
    override fun invoke()
    {
        fragment.doseDisplayViewModel.logDoseNavigationButtonAction()
        fragment.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.BtoLogDose)
    }
}
