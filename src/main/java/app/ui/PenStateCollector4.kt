/*
 * Collects pen states from a flow, passes each one on through the view model's flow, and then
 * appends it to the view model's logger.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

internal class PenStateCollector4<T>(private val viewModel: PenManager2) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow emits anything other than a PenState.
        val penState = value as PenState
        viewModel.flow.tryEmit(penState)
        val currentState = viewModel.currentState()
        val message = StringBuilder()
        message.append("")
        message.append(penState)
        message.append("")
        message.append(currentState)
        message.toString()
        viewModel.logger.append(viewModel, penState)
    }
}
