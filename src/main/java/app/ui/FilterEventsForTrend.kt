/*
 * Builds a new list of the events that pass the checks below, using the trend graph view model's
 * time provider.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

class FilterEventsForTrend(val viewModel: TrendGraphLandscapeViewModel) : (List<DisplayableEvent>?) -> MutableList<DisplayableEvent> {
    override fun invoke(events: List<DisplayableEvent>?): MutableList<DisplayableEvent> {
        val destination = ArrayList<DisplayableEvent>()
        // A null list throws NullPointerException here.
        for (event in events!!) {
            // && binds tighter than ||, so an event passing DialogConfig is kept even if it is a
            // prime insulin dose, while one passing only MediaCallbackAdapter is kept only if it
            // is not.
            val shouldAdd = DialogConfig.isHiddenEvent(event, viewModel.timeProvider) ||
                    MediaCallbackAdapter.isHiddenEvent(event, viewModel.timeProvider) &&
                    !EventUiUtils.isPrimeInsulinDose(event)

            if (shouldAdd) {
                destination.add(event)
            }
        }
        return destination.toMutableList()
    }
}
