/*
 * Callback that takes a selected index and writes it into the optional-alerts state held by the
 * fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

import kotlinx.coroutines.flow.update

class OptionalAlertsStateUpdater(private val fragment: OptionalAlertsFragment) : Function1<Int, Unit> {
    override fun invoke(selectedIndex: Int) {
        // update applies the copy atomically and retries it if the state changes concurrently.
        fragment.viewModel._optionalAlertsState.update { optionalAlertsState: OptionalAlertsState ->
            optionalAlertsState.copyState(selectedIndex, false)
        }
    }
}
