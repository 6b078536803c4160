/*
 * Ties a fragment to a view, so that a destination id alone is enough to call the fragment's
 * navigateTo with that view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenFragment

class PairedPenNavigator(
    val fragment: G7PensSuccessfullyRePairedPenFragment,
    val view: View
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
