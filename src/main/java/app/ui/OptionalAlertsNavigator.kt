/*
 * A function object that navigates the given fragment to the supplied directions. It uses the
 * navigation controller found from that fragment itself.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

class OptionalAlertsNavigator(private val fragment: OptionalAlertsFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(fragment.findNavController(), directions)
    }
}
