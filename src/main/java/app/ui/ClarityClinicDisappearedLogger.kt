/*
 * Tells the view model's bulk data logger that the clarity clinic consent bottom sheet, logged
 * with the screen type, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import kotlinx.coroutines.CoroutineScope

@Keep
class ClarityClinicDisappearedLogger(
    val clarityClinicScreenViewModel: ClarityClinicScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        clarityClinicScreenViewModel.bulkDataLogger.screenDisappeared(
            ScreenName.ClarityClinicConsentBottomSheet,
            ScreenType.Screen
        )
    }
}
