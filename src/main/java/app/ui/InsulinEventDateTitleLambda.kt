/*
 * Maps an insulin dose record to a date title by passing its date and time to the view model's
 * resource provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel

class InsulinEventDateTitleLambda(
    val model: InsulinEventDetailsViewModel
) : (InsulinDoseRecord) -> String? {
    override fun invoke(event: InsulinDoseRecord): String? =
        model.resourceProvider.getDateTitle(event.dateTime())
}
