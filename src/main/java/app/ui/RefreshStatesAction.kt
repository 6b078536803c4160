/*
 * Callback that makes the pair-sensor view model refresh its states on each invoke.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

class RefreshStatesAction(private val model: PairSensorViewModel) : Function0<Unit> {
    override fun invoke() {
        model.refreshStates()
    }
}
