/*
 * Wraps a fragment and its view as an (Int) -> Unit, so each call forwards the destination to
 * fragment.navigateTo with that view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectTroubleshootingFragment

internal class TroubleshootingNavigator2(private val fragment: HealthConnectTroubleshootingFragment,
                                         private val view: View) : (Int) -> Unit {
  public override operator fun invoke(destination: Int) {
    fragment.navigateTo(view, destination)
  }
}
