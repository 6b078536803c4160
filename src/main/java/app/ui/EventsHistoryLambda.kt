/*
 * Captures every argument an events history screen needs and, when invoked inside a composition,
 * forwards them unchanged to EventsHistoryScreen. This lets the whole screen be passed around as a
 * plain composable lambda. The view model, state holders and callbacks are fixed at construction,
 * so changing any of them means building a new instance. showTooltip is a Boolean captured at
 * construction, while canShowTooltip is a function that is evaluated whenever the screen calls it.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventsHistoryLambda(
    private val viewModel: EventsHistoryViewModel,
    private val modifier: Modifier,
    private val topAppBarConfig: TopAppBarConfig?,
    private val windowInsets: WindowInsets,
    private val selectionState: Marker6,
    private val filterState: EventsHistoryBinderSpec,
    private val tooltipState: TooltipState,
    private val onShowTooltipChanged: (Boolean) -> Unit,
    private val onBackClick: () -> Unit,
    private val onEventTypeClick: (DisplayableEventType) -> Unit,
    private val onEventClick: (DisplayableEvent) -> Unit,
    private val onClearFilters: () -> Unit,
    private val onRangeChanged: (EventsHistoryRange) -> Unit,
    private val listState: EventsHistoryListState,
    private val showTooltip: Boolean,
    private val canShowTooltip: () -> Boolean
) : @Composable () -> Unit {
    /**
     * Must be called from a composable context, because it calls the composable
     * EventsHistoryScreen.
     */
    @Composable
    override fun invoke(): Unit {
        // Arguments are passed by name, so the field order here need not match the screen's
        // parameter order.
        EventsHistoryScreen(
            viewModel = viewModel,
            modifier = modifier,
            topAppBarConfig = topAppBarConfig,
            windowInsets = windowInsets,
            selectionState = selectionState,
            filterState = filterState,
            tooltipState = tooltipState,
            onShowTooltipChanged = onShowTooltipChanged,
            onBackClick = onBackClick,
            onEventTypeClick = onEventTypeClick,
            onEventClick = onEventClick,
            onClearFilters = onClearFilters,
            onRangeChanged = onRangeChanged,
            listState = listState,
            showTooltip = showTooltip,
            canShowTooltip = canShowTooltip
        )
    }
}
