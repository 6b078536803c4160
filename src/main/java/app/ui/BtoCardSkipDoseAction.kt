/*
 * Skips the current basal dose. It launches a coroutine on the dose display view model that saves
 * the SKIPPED state, then logs a BtoSkipDose button press for the Glucose screen without waiting
 * for the save.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

internal class BtoCardSkipDoseAction(
    private val fragment: BtoCardFragment,
) : () -> Unit {

    override fun invoke() {
        with(fragment.doseDisplayViewModel) {
            launchCoroutine {
                saveDoseUpdate(doseState = DoseState.SKIPPED)
            }
        }

        fragment.bulkDataLogger.buttonPress(
            screenName = ScreenName.Glucose,
            buttonName = ButtonAction.BtoSkipDose,
        )
    }
}
