/*
 * Confirm handler for the pen dose sync screen. It logs the button press and resets the onboarding
 * config's edit date and period collections. It then reseeds them from the view model's two
 * medication periods and navigates to the edit-date destination.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment
import java.util.Date

class G7PensSyncDosesConfirmAction(private val fragment: G7PensSyncDosesBasicConfirmationFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.logNavId(fragment.findNavController(), ButtonName.G7PensChangeInsulin)
        // Date(0) is the epoch instant, 1 January 1970 UTC.
        fragment.viewModel.g7PenOnBoardingConfig.setEditDosesDateSelected(Date(0))
        fragment.viewModel.g7PenOnBoardingConfig.medicationPeriodStateList.clear()
        // Clearing first matters because the addAll below appends, so a second press would
        // otherwise leave four entries instead of two.
        fragment.viewModel.g7PenOnBoardingConfig.originalStartPeriods.clear()
        // The stored order follows MedicationPeriodComparator, not the order period1 then period2
        // used in the addMedicationPeriod calls below.
        fragment.viewModel.g7PenOnBoardingConfig.originalStartPeriods.addAll(
            mutableListOf(fragment.viewModel.medicationPeriod1, fragment.viewModel.medicationPeriod2)
                .sortedWith(MedicationPeriodComparator())
        )
        fragment.viewModel.g7PenOnBoardingConfig.lastAddedMedicationPeriodStack.clear()
        fragment.viewModel.g7PenOnBoardingConfig.addMedicationPeriod(fragment.viewModel.medicationPeriod1)
        fragment.viewModel.g7PenOnBoardingConfig.addMedicationPeriod(fragment.viewModel.medicationPeriod2)
        fragment.viewModel.navigateTo(fragment.viewModel.g7PenNavigationResource.getActionFromSyncDosesBasicConfirmationToG7PensSyncDosesEditDate())
    }
}
