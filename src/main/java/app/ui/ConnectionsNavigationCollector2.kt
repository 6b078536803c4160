/*
 * Handles each emitted request that is flagged for navigation and picks a branch by the type of
 * its action. One branch turns off dose syncing and goes to the NovoPen overview, one saves the
 * selected pen and starts onboarding, and one reopens the pen recorded with an error. Every branch
 * resets the auto-navigation relay, and requests not flagged for navigation are ignored.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConnectionsNavigationCollector2<T>(private val fragment: ConnectionsScreenFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a ContentRequest makes this cast throw.
        if ((value as ContentRequest).shouldNavigate) {
            val action = value.action
            if (action is EmptyMessageState) {
                val model = fragment!!.viewModel
                model!!.g7PenOnBoardingConfig!!.setSyncDoses(false)
                model.navigateTo(model.g7pensNavigationResource!!.goFromConnectionsToOverViewNovoPen())
                fragment!!.autoNavigationRelay!!.resetState()
            } else if (action is RouteArgs3) {
                fragment!!.g7PensRepository!!.saveG7PenSelected(action.penSession)
                val model = fragment!!.viewModel!!
                // Onboarding runs in viewModelScope, so it is tied to the view model's lifetime,
                // not to this collector.
                model.viewModelScope.launch(block = G7PenOnboardingStartLambda(model, null))
                fragment!!.autoNavigationRelay!!.resetState()
            } else if (action is AlertNone) {
                val value = fragment!!.g7PensRepository!!.getPenSelectedWithError()!!.value
                // With no errored pen stored, nothing is opened, but the relay is still reset and
                // the error cleared.
                if (value != null) {
                    fragment!!.viewModel!!.onClickPenDevice(value)
                }
                fragment!!.autoNavigationRelay!!.resetState()
                fragment!!.g7PensRepository!!.saveFailedDeviceByError(null)
            } else {
                fragment!!.autoNavigationRelay!!.resetState()
            }
        }
    }
}
