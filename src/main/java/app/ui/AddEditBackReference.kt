package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

internal class AddEditBackReference(
    private val receiver: AddEditActivityViewModel
) : Function0<Unit> {

    // Logs the back-button click for the current screen.
    override fun invoke() {
        receiver.bulkDataLogger.logBackButtonClicked(EventPayload().screenName)
    }
}
