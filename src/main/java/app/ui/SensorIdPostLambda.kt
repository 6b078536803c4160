/*
 * Suspending action that gets the pairing code from the core SDK sender and posts it to the view
 * model's sensor id.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel

class SensorIdPostLambda(private val model: SensorNumberOverviewViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.sensorId.postValue(model.coreSdkEventSender.getPairingCode())
    }
}
