/*
 * Function object that passes each navigation direction it receives to the sensor-removal alert
 * fragment, together with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

private class RemoveSensorNavigator(
  private val fragment: CorCheckRemoveSensorFragment,
  private val view: View
) : (NavDirections) -> Unit {
  /**
   * Adds no logic of its own.
   */
  override fun invoke(navDirections: NavDirections) {
    fragment.navigateTo(view, navDirections)
  }
}
