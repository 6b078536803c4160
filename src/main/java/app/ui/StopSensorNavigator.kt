/*
 * Navigation callback that forwards each NavDirections to the stop-sensor fragment's navigateTo,
 * along with the captured view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.StopSensorFragment

internal class StopSensorNavigator(
   val fragment: StopSensorFragment,
   val view: View,
) : (NavDirections) -> Unit {

   override fun invoke(directions: NavDirections) {
      fragment.navigateTo(view, directions)
   }
}
