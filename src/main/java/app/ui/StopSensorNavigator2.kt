/*
 * Function object that forwards an action id, with the captured view, to the stop-sensor
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.StopSensorFragment

internal class StopSensorNavigator2(
    private val fragment: StopSensorFragment,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
