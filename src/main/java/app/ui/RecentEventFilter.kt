/*
 * Filters trend graph events. Events that pass the expiry and range checks, or are pinned, stay
 * only if they are recent, displayable insulin pen events; all other events stay.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import java.util.concurrent.TimeUnit

class RecentEventFilter(private val viewModel: TrendGraphComposeViewModel) :
    (List<DisplayableEvent>?) -> List<DisplayableEvent> {

    /**
     * A null list throws at !!, and the result is a mutable list.
     */
    override fun invoke(input: List<DisplayableEvent>?) =
        input!!
            .filter { event ->
                if ((!isExpired(event, viewModel.timeProvider) || isPinned(event)) &&
                    (!isOutOfRange(event, viewModel.timeProvider) || isPinned(event))
                ) {
                    // Age adds the time delta to the event time: an event at now minus 25 h with a
                    // 2 h delta counts as 23 h old and passes.
                    val timeProvider = viewModel.timeProvider
                    // Only insulin pen events from the last 24 hours pass here
                    event is DisplayableEvent.InsulinPenEventDisplayableEvent &&
                        System.currentTimeMillis() - (eventTimeMillis(event) + timeProvider.getTimeDelta()) <=
                        TimeUnit.HOURS.toMillis(24L) &&
                        isDisplayable(event)
                } else {
                    true
                }
            }
            .toMutableList()
}
