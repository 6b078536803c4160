/*
 * A no-argument callback that gets the fragment's view model, logs the AddMedicationChange button
 * action against the fragment's NavController, and then navigates along the route named in
 * navigationResource.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment
import kotlin.jvm.functions.Function0

class G7SyncDosesConfirmNavigation(
    private val g7PensSyncDosesConfirmNewDosesFragment: G7PensSyncDosesConfirmNewDosesFragment
) : Function0<Unit> {
    override operator fun invoke() {
        // Inside with, unqualified names such as logNavId, navigateTo and navigationResource
        // resolve against the returned view model first.
        with(G7PensSyncDosesConfirmNewDosesFragment.viewModelOf(g7PensSyncDosesConfirmNewDosesFragment))
        {
            // The log runs before navigateTo, so the action is recorded before the screen is left.
            logNavId(
                g7PensSyncDosesConfirmNewDosesFragment.findNavController(),
                ButtonAction.AddMedicationChange
            )

            navigateTo(
                navigationResource.fromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinType
            )
        }
    }
}
