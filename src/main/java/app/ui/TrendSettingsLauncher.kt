/*
 * Function value that, given trend graph settings, asks the events view model to launch a
 * coroutine to handle them.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel

class TrendSettingsLauncher(private val receiver: AppCoEventsViewModel) : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
        // The lambda captures both receiver and state; TrendSettingsCoroutine is built only when
        // launchCoroutine runs the lambda.
        receiver.launchCoroutine { TrendSettingsCoroutine(receiver, state) }
    }
}
