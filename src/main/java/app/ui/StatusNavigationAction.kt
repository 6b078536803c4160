/*
 * Wraps a fragment and a view as an Int callback that navigates the fragment to the given
 * destination id.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeFragment

class StatusNavigationAction(
    private val fragment: StatusHomeFragment,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(navId: Int) {
        fragment.navigateTo(view, navId)
    }

}
