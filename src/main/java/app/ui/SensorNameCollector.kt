/*
 * Writes each emitted string into the view model's sensor name state holder.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.cor.InvalidCorViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SensorNameCollector(
    private val model: InvalidCorViewModel
) : FlowCollector<String> {
    override suspend fun emit(name: String) {
        // The update ignores the previous value and replaces it with the emitted name.
        model._sensorNameStateHolder.update { name }
    }
}
