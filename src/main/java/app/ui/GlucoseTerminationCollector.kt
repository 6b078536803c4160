/*
 * Collects the termination-screen flow into a collector built from the model until cancelled, so
 * it never returns normally.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

private suspend fun GlucoseTerminationCollector(model: GlucoseScreenViewModel): Nothing {
  model.btoStateMachine.shouldShowTerminationScreenFlow.collect(TerminationFlowCollector(model))
}
