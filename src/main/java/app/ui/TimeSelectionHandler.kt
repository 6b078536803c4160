package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

import java.time.LocalTime

// Forwards a picked time to the bound view model.
class TimeSelectionHandler(private val receiver: Any?) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        (receiver as AddEditActivityViewModel).onTimeSelected(time)
    }
}
