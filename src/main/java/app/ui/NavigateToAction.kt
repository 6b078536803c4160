/*
 * Wraps a fragment and a view as a one-argument function, so a caller holding only an id can
 * trigger navigation.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

@Suppress("Unused")
class NavigateToAction(
    private val fragment: ConnectionsScreenFragment,
    private val view: View
) : Function1<Int, Unit> {
    /**
     * Passes the id unchanged, together with the stored view, to the fragment's navigateTo.
     */
    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
