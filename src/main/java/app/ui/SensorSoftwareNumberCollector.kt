/*
 * Forwards every value a flow emits into the onboarding view model's sensor software number.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

import kotlinx.coroutines.flow.FlowCollector

class SensorSoftwareNumberCollector<T>(@JvmField val model: BtoOnboardingGetStartedViewModel) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The cast requires a non-null String; any other value throws before anything is written.
        model.`_sensorSoftwareNumber`.value = value as String
    }
}
