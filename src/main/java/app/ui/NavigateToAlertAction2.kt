/*
 * Turns an Int destination id into a navigateTo call on the high glucose alert detail fragment,
 * using the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment

class NavigateToAlertAction2(private val callback: HighGlucoseAlertSettingsDetailFragment, private val viewReference: View) :
  (Int) -> Unit {
  override fun invoke(destId: Int): Unit {
    with(callback) {
      navigateTo(viewReference, destId)
    }
  }
}
