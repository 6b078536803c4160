package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogHostFragment

/**
 * invoke - Action on  G7PensCancelConsentReview dialog cancel
 *
 * @property fragment Instance of fragment for G7PensCancelConsentReview dialog
 */
class ConsentNavigationHandler(private val fragment: G7PensCancelConsentReviewDialogHostFragment) :
    Function1<Int, Unit> {
    override fun invoke(dialogCancelActionId: Int) {
        fragment.navigateTo(fragment.findNavController(), dialogCancelActionId, false)
    }
}
