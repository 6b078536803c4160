/*
 * Adapts a one-argument function so that calling it with NavDirections makes the
 * SensorRemovalFragment navigate from the held view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalFragment

class NavigateActionHandler(
    private val fragment: SensorRemovalFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
