/*
 * Suspending block that collects the scan view model's navigation state flow, handing each state
 * to a collector bound to the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

import kotlinx.coroutines.CoroutineScope

@GeneratedMarker
class NavigationStateCollector4(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment) : suspend (CoroutineScope) -> Unit {

        /**
         * Suspends while the flow is collected, and the cast throws if the view model is no relay.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            (fragment.scanViewModel.value as AutoNavigationRelay)
                    .navigationStateFlow.collect(ReadyToScanStateCollector(fragment))
        }
}
