package app.ui

import android.os.Bundle
import android.os.IInterface

/**
 * Binder interface of the events-history service: it is handed an event code with the event's parameters.
 */
interface IEventsHistoryService : IInterface {
    fun onEvent(eventCode: Int, params: Bundle)
}
