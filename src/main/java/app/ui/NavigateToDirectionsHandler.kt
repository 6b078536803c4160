/*
 * Wraps a fragment's navigateTo call as a function value, so the directions can be passed wherever
 * a (NavDirections) -> Unit callback is expected.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensConfirmedEditInsulinFragment

class NavigateToDirectionsHandler(private val fragment: G7PensConfirmedEditInsulinFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        this.fragment.navigateTo(this.fragment.findNavController(), directions)
    }
}
