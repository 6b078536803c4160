/*
 * Action for the return-to-review-doses button, which logs the G7PensReturnToReviewDoses action
 * with the nav controller and then asks the view model to navigate up.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSyncDosesCancelTransferConfirmationDialogViewModel

class ReviewDosesReturnAction(private val model: IG7PensSyncDosesCancelTransferConfirmationDialogViewModel,
                               private val navController: NavController) : () -> Unit {

        override fun invoke() {
            model.logNavId(navController, ButtonAction.G7PensReturnToReviewDoses)
            model.navigateUp()
        }
}
