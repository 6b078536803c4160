/*
 * Suspend callback that loads blood glucose details for the view model's own eventId; the scope
 * argument is not used.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel

import kotlinx.coroutines.CoroutineScope

class BloodGlucoseDetailsLoader(private val model: BloodGlucoseDetailsViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.getBloodGlucoseDetails(model.eventId)
  }
}
