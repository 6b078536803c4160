package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

/** Collects the view model's search query flow; never returns. */
class SearchQueryCollector2(private val model: EventsHistoryViewModel) {
    suspend fun collect(): Nothing = model.searchQuery.collect(SearchQueryCollector(model))
}
