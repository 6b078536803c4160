package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

// Navigates up from the fragment when invoked.
class NavigateUpAction3(val fragment: G7PensSyncDosesConfirmNewDosesFragment) : Function0<Unit> {
    override fun invoke() { fragment.navigateUp() }
}
