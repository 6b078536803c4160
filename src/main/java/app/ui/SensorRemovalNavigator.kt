/*
 * Adapts an Int callback into a navigateTo call on the held fragment, always passing the held
 * view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalFragment

class SensorRemovalNavigator(
    val fragment: SensorRemovalFragment,
    val it: View
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        fragment.navigateTo(it, p1)
    }
}
