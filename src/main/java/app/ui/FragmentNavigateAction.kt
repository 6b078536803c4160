/*
 * Turns a fragment and one of its views into a function value that forwards navigation directions
 * to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment

class FragmentNavigateAction(
    private val fragment: G7PensOnBoardingPairingSearchLillyTempoFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        // Every call reuses the view given at construction rather than looking one up again.
        fragment.navigateTo(view, directions)
    }
}
