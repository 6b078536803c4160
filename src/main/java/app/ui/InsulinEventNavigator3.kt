/*
 * Wraps a fragment and a view as an Int callback that asks the fragment to navigate from that view
 * with the given result.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventNavigator3(
    @JvmField val fragment: InsulinEventDetailFragment,
    @JvmField val navigationView: View
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.navigateTo(navigationView, result)
    }
}
