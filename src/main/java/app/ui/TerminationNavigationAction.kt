/*
 * Adapts a termination fragment and its view into a plain function that navigates to whatever
 * NavDirections it receives.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment

public class TerminationNavigationAction(
    private val fragment: BtoTerminationFragment,
    private val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
