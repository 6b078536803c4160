/*
 * Wraps an AppCoEventsFragment and a View as a function that forwards each NavDirections to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

@Suppress("unused")
class NavigateToDirections(
    private val f: AppCoEventsFragment,
    private val v: View
) : (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        f.navigateTo(v, p1)
    }
}
