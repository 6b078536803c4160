package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

// Asks the hosting fragment to navigate from the given view to the
// destination for the received integer.
class AlertNavigation(
  private val fragment: AlertProfileDetailsFragment,
  private val rootView: View,
) : (Int) -> Unit {
  override fun invoke(alertId: Int) {
    fragment.navigateTo(rootView, alertId)
  }
}
