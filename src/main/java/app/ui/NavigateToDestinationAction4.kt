package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

/**
 * Navigates to a destination, delegating to the wrapped [ConnectionsScreenFragment].
 */
class NavigateToDestinationAction4(
    private val fragment: ConnectionsScreenFragment,
    private val rootView: View
) : Function1<PhoneConflictArgs, Unit> {
    override fun invoke(destination: PhoneConflictArgs) {
        fragment.navigateTo(rootView, destination)
    }
}
