package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

/**
 * Awaits the view model's previous pen event issue count and returns it.
 */
suspend fun penEventCount(vm: EventsHistoryViewModel): Any? {
    return vm.getPreviousPenEventIssueCount()
}
