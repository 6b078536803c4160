/*
 * Runs the cancel step of a search dialog as a suspend callable: it gets an origin code from the
 * model's origin provider and picks an action from it. Code 2 marks onboarding completed and
 * dismisses the dialog, 4 only dismisses, and 1 or any other code navigates to the glucose tab.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CancelSearchDialogFlow(
    private val model: TransmitterCancelSearchDialogViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {

        val originId = model.originFlowProvider.getOriginFor("")
        when (originId) {

            // The main-activity and onboarding writes come before the dismiss post, so they are
            // already applied when observers react to the dismissal.
            2 -> {
                model.mainActivityChecker.setMainActivityDisplayedByOtherActivity(true)
                model.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
                model.onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
                model._dismissDialog.postValue(true)
            }

            1 -> {
                model.navigateTo(ResourceProvider.actionFromCancelPairingCodeToTabGlucose)
            }

            4 -> {
                model._dismissDialog.postValue(true)
            }

            else -> {
                val message = "" + originId
                // Unmatched codes fall back to the same navigation as code 1.
                model.navigateTo(ResourceProvider.actionFromCancelPairingCodeToTabGlucose)
            }
        }
    }
}
