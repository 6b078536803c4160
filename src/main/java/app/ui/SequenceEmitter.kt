/*
 * Forwards each Boolean it receives to a downstream collector, after turning it into the view
 * model's buildSequence result.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel

import kotlinx.coroutines.flow.FlowCollector

class SequenceEmitter(private val collector: FlowCollector<Any?>, private val viewModel: SensorInsertionViewModel)
    : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(viewModel.buildSequence(value))
    }
}
