/*
 * Callback that forwards each received NavDirections, together with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

internal class InsulinNavigationAction(
    private val fragment: LogInsulinFragment,
    private val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
