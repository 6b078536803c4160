/*
 * Checks entered text against the medication name stored in the fragment's view-model repository,
 * looked up again on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

class MedicationNameMatcher(
    private val fragment: G7PensSyncDosesConfirmNewDosesFragment,
) : Function1<String, Boolean> {
    override fun invoke(input: String): Boolean {
        val vm = G7PensSyncDosesConfirmNewDosesFragment.viewModelFor(fragment)
        // Plain case-sensitive String equality, so "Insulin" against a stored "insulin" is not
        // equal and invoke returns true.
        val entered = input == vm.g7PensRepository.medicationName
        // True when the input differs from the stored medication name
        return if (!entered) {
            true
        } else {
            false
        }
    }
}
