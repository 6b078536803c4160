package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

/**
 * Helper de navegación: navega desde la vista a las direcciones recibidas.
 */
class ConnectionsDirectionsNavigator(
    private val fragment: ConnectionsScreenFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {
        fragment.navigateTo(view, it)
    }
}
