package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterEventsJob(val model: EventsHistoryViewModel, val query: String) {

    suspend fun run() {
        //Get current groups
        val groups = model.allEvents.value;

        //Make a list to hold new groups after filtering
        val searchGroups = mutableListOf<ItemListState>()

        //Iterate through groups
        groups.forEach{
            //Make a list to hold new events in the group based on filter
            var queriedEvents = mutableListOf<EventItem>()

            //Add new filtered event to items list
            it.items.forEach {
                val how = EventDisplayDispatcher.computeEventDisplay(it.event, query, model.eventsContentStringCollection, model.getUOMUseCase, false)
                        if(how){
                            queriedEvents.add(it)
                        }
                    }
            searchGroups.add(it.copy(items = queriedEvents.toImmutableList()))

        }

        //Filter out empty groups
        val filteredSearchGroups = searchGroups
            .filter { it.items.isNotEmpty() }
            .toImmutableList()

        val eventCount = filteredSearchGroups.sumOf { it.items.count() }

        // Continue on the main thread with the filtered groups
        withContext(Dispatchers.Main) {
            SearchEventsCoroutine(model, query, eventCount, filteredSearchGroups).run()
        }

    }
}
