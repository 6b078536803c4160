package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel

/**
 * Logs a button click with the given text through the view model's bulk data logger.
 */
class AddEditInsulinLogFunction(
    private val receiver: AddEditInsulinViewModel
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        receiver.bulkDataLogger.logButtonClicked(text, "")
    }
}
