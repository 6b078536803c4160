/*
 * Click handler that asks the connections view model to navigate to Health Connect onboarding.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class NavigateToHealthConnectOnboarding(private val model: ConnectionsScreenViewModel) :
  () -> Unit {
  override fun invoke() {
    model.navigateTo(
      ResourceProvider.actionFromConnectionsScreenToHealthConnectOnboarding
    )
  }
}
