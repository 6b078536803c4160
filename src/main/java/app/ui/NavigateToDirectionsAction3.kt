/*
 * Adapts NavigationController2 into a NavDirections callback, forwarding each directions value to
 * navigateTo together with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections

class NavigateToDirectionsAction3(private val controller: NavigationController2, private val view: View) : (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) = Unit.also {
        controller.navigateTo(view, p1)
    }
}
