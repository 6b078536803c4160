/*
 * Suspend block that turns the view model's sensor-name LiveData into a flow and collects it with
 * a collector bound to that same model.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.screens.onboarding.express.cor.InvalidCorViewModel
import kotlinx.coroutines.CoroutineScope

class SensorNameCollector2(private val model: InvalidCorViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A LiveData-backed flow doesn't complete by itself, so invoke stays suspended until its
        // coroutine is cancelled.
        val flow1 = model.sensorTypeChecker.getSensorName().asFlow()
        flow1.collect(SensorNameFlowCollector(model))
    }
}
