/*
 * Suspending helper that returns whatever the view model's dashedGlucoseWithUnits call produces.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

suspend fun fastingGlucoseContinuation(addEditFastingGlucoseViewModel: AddEditFastingGlucoseViewModel) =
  addEditFastingGlucoseViewModel.dashedGlucoseWithUnits()
