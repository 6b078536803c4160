/*
 * Callable holder that renders the events-history screen. It keeps the view model, layout options,
 * callbacks and three Compose State objects. Its composable invoke reads those states and passes
 * them, together with newly built handler objects, to EventsHistoryScreenContent. The dismiss and
 * activity-type handlers both get the view model and onEventsLoadingFinished, the activity handler
 * gets the view model and onActivityClick, and the intent broadcaster gets the view model and
 * context. Because invoke is @Composable, it can only be called from inside a composition.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

/**
 * Constructor values are stored as given; the three state values stay wrapped in State so that
 * reading them inside invoke ties this composable to their changes.
 */
class EventsHistoryScreenContent2(
    private val eventsHistoryVm: EventsHistoryViewModel,
    private val modifier: Modifier,
    private val topAppBarConfig: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onEventsLoadingFinished: (containsRealTimeEIEvents: Boolean) -> Unit,
    private val onFilterOptionClicked: (filters: FilterState) -> Unit,
    private val tooltipParams: CardDisplayOptions,
    private val isAppBarEnabled: Boolean,
    private val onNavigateBack: () -> Boolean,
    private val activityDetailMarker: State<Marker6?>,
    private val eventsState: State<EventsState?>,
    private val tooltipState: State<TooltipState>,
    private val onActivityTypeClick: (DisplayableEventType) -> Unit,
    private val onActivityClick: (item: DisplayableEvent) -> Unit,
    private val context: Context
) {

    /**
     * The operator form lets a caller use an instance like a composable function, for example
     * content().
     */
    @Composable
    operator fun invoke() {
        // Delegation through getValue reads State.value during composition, so a change in any of
        // these three states recomposes this call.
        val activityDetailMarker by activityDetailMarker
        val eventsState by eventsState
        val tooltipState by tooltipState


        // The handler objects are created again on every recomposition; all other parameters pass
        // through unchanged.
        EventsHistoryScreenContent(
            activityDetailMarker =  activityDetailMarker,
            tooltipState = tooltipState,
            eventsState = eventsState,
            eventsHistoryVm = eventsHistoryVm,
            modifier = modifier,
            onEventsLoadingFinished = onEventsLoadingFinished,
            onAlertDialogDismiss = EventsHistoryDismissAction(
                eventsHistoryVm = eventsHistoryVm,
                onEventsLoadingFinished = onEventsLoadingFinished
            ),
            onActivityTypeClick = EventTypeClickHandler(
                eventsHistoryVm = eventsHistoryVm,
                onEventsLoadingFinished = onEventsLoadingFinished,
                onActivityTypeClick = onActivityTypeClick
            ),
        onActivityClick = EventClickHandler2(
                eventsHistoryVm,
                onActivityClick
            ),
        intentBroadcaster = EventsHistoryIntentLambda(
                eventsHistoryVm,
                context
            ),
            onFilterOptionClicked = onFilterOptionClicked,
            tooltipParams = tooltipParams,
            isAppBarEnabled = isAppBarEnabled,
            onNavigateBack = onNavigateBack,
            topAppBarConfig = topAppBarConfig,
            windowInsets = windowInsets
        )

    }
}
