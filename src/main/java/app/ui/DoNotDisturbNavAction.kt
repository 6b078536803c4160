/*
 * Wraps a fragment and view as a function over NavDirections; each invocation passes that view and
 * the directions to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbFragment

class DoNotDisturbNavAction(
    val fragment: DoNotDisturbFragment,
    val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
