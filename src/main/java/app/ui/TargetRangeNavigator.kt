/*
 * Navigation callback that passes each NavDirections to the fragment's navigateTo, using the
 * fragment's NavController looked up again on every call.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateFragment

class TargetRangeNavigator(private val fragment: TargetRangeUpdateFragment) : (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        fragment.navigateTo(fragment.findNavController(), p1)
    }
}
