/*
 * Turns a fragment and view into a function that hands each NavDirections to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppFragment

class DirectionsNavigator3(
    @JvmField val fragment: SupportHelpGetToKnowYourAppFragment,
    @JvmField val view: View,
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        // Every call uses the view captured at construction.
        fragment.navigateTo(view, directions)
    }
}
