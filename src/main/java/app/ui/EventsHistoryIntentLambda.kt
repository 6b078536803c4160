package app.ui

import android.content.Context

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

/**
 * Sends an intent built from the given context to the
 * [EventsHistoryViewModel.processIntent] of the events history view model.
 */
class EventsHistoryIntentLambda(
    private val model: EventsHistoryViewModel,
    private val context: Context,
) : Function0<Unit> {

    override fun invoke() {
        model.processIntent(AppContextHolder2(context))
    }
}
