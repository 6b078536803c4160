/*
 * Flow collector that sends the glucose screen model to a termination destination whenever a true
 * value arrives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.FlowCollector

internal class TerminationFlowCollector<T>(
    val model: GlucoseScreenViewModel,
) : FlowCollector<T > {
    override suspend fun emit(value: T) {
        // Each value is cast to Boolean, so a value of any other type throws ClassCastException;
        // false values do nothing.
        val booleanValue = value as Boolean
        if (booleanValue) {
            model.navigateTo(ResourceProvider.actionFromGlucoseScreenToBtoTerminationScreen)
        }
        return Unit
    }
}
