/*
 * Asks the fragment's dose display view model to show the data consents dialog, then records the
 * button press for the Glucose screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

/**
 * A function that shows the data consents dialog.
 */
internal class ShowDataConsentsAction(
    private val fragment: BtoCardFragment,
)
    : () -> Unit
{
    override fun invoke()
    {
        fragment.doseDisplayViewModel.updateShowDataConsentsDialog(true)
        fragment.bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.BtoDataConsent)
    }
}
