/*
 * Forwards a destination id to the urgent low settings fragment, which navigates from the view
 * captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsFragment

class UrgentLowNavigationAction(
  public val fragment: UrgentLowSettingsFragment,
  public val view: View
) : (Int) -> Unit {
  override fun invoke(destination: Int) {
    fragment.navigateTo(view, destination)
  }
}
