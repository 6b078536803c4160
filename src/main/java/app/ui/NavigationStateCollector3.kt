/*
 * Suspends while collecting the navigation state flow of the fragment's relay, handing each value
 * to a NavigationStateCollector2 for the same fragment; a relay value that is not an
 * AutoNavigationRelay makes the cast throw.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay

internal class NavigationStateCollector3(private val fragment: G7PensActiveDeviceDetailsHostFragment) {
  suspend fun collect() {
    val navigationStateFlow = (fragment.relay.value as AutoNavigationRelay).navigationStateFlow
    navigationStateFlow.collect(NavigationStateCollector2(fragment))
  }
}
