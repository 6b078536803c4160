package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewFragment

/**
 * Navigates from the repair pen overview to the given destination.
 */
class RepairPenNavigation(val fragment: G7PensRepairPenOverviewFragment, val view: View) : (Int) -> Unit  {

    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
