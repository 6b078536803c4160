/*
 * Turns a scheduled basal dose time into display text on the reminder alert's view model.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel

internal class DoseTimeUpdateAction(
    private val model: BtoInsulinDoseReminderAlertViewModel,
) : suspend (BtoScheduledDoseTime) -> Unit {

    override suspend fun invoke(available: BtoScheduledDoseTime) {
        // Formats the hour and minute through the view model's resource provider, then writes
        // straight to its backing `_scheduledDoseTime` state, replacing any earlier value.
        model._scheduledDoseTime.value = model.btoResourceProvider.getTimeString(
            available.hourOfDay,
            available.minuteOfDay
        )
    }
}
