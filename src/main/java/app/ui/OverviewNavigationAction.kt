/*
 * Adapts an Int destination id into a navigation call on the onboarding overview fragment, passing
 * the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewFragment

class OverviewNavigationAction(
    private val fragment: G7PensOnBoardingOverviewFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
