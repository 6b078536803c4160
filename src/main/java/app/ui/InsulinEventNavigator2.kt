/*
 * Adapts navigation to a function value: each invoke passes the given directions, with the
 * captured view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventNavigator2(private val fragment: InsulinEventDetailFragment, private val view: View) : (NavDirections) -> Unit {
    override operator fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
