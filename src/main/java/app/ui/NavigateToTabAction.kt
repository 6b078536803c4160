/*
 * Function object that forwards a tab index to the fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment

class NavigateToTabAction(private val screen: G7PensSyncDosesEditDateRangeFragment):
    (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            // Any argument that is not an Int, including null, makes this cast throw.
            val tab = p1 as Int
            screen.navigateTo(tab)
        }
}
