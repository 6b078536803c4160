/*
 * Turns each Int it receives into a ConfirmUomFragment.navigateTo call on the view captured at
 * construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomFragment

class ConfirmUomNavigator(
        private val fragment: ConfirmUomFragment,
        private val view: View) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
