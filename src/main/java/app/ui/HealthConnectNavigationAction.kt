/*
 * Adapts a fragment and a view into an Int callback that passes each received id to the fragment's
 * navigateTo along with that view.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

class HealthConnectNavigationAction(
    private val fragment: HealthConnectDetailsFragment,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        fragment.navigateTo(view, id)
    }
}
