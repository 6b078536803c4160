/*
 * Suspend lambda marking, on the view model's checker, that another activity displayed the main
 * activity.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class MainActivityDisplayedLambda(
    private val model: ClarityClinicScreenViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.mainActivityChecker.setMainActivityDisplayedByOtherActivity(true)
    }
}
