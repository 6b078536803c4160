/*
 * Renders the events history body as a vertically scrolling lazy list. Every input is held as a
 * constructor property, and invoking the instance with padding builds the list's modifier. It then
 * forwards all the properties unchanged to EventsListContent, which emits the rows. Scroll
 * position lives in the passed LazyListState, so the caller owns it and keeps it across
 * recompositions.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * All inputs are fixed at construction; new data, filters or callbacks require a new instance
 * rather than mutation.
 */
class EventsHistoryListContent(
    val modifier: Modifier,
    val listState: LazyListState,
    val showBanner: Boolean,
    val showTooltips: Boolean,
    val events: ImmutableList<EventUiModel>,
    val filterState: FilterOptions,
    val eventActions: EventActions?,
    val viewModel: EventsHistoryViewModel,
    val onFilterChange: (FilterState) -> Unit,
    val selectedFilter: State<FilterState>,
    val healthConnectConfig: State<HealthConnectConfig>,
    val isCompact: Boolean,
    val showAggregated: Boolean,
    val tooltipState: TooltipState,
    val warningKeys: List<String>,
    val itemCallbacks: ItemCallbacks,
    val onEventClick: (DisplayableEvent) -> Unit,
    val medicationNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    val onFooterClick: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters: the background is drawn before any padding, so it covers the
        // full size. The caller's padding is applied next, then the theme's large spacing inside
        // it.
        val scrollModifier = modifier
            .fillMaxSize()
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
            .padding(paddingValues)
            .padding(DexPolarisUITheme.spacing.large)
        // The seed is read on each composition and mixed with a constant to form the input for the
        // tag and id decoding below.
        val key = StringKeys.seed()

        LazyColumn(
            modifier = scrollModifier.setTagAndId(
                StringDecoder2.decode("", ((-16693).inv() and key or (key.inv() and 0x4134.inv())).toShort()),
            ),
            state = listState,
            content = {
                EventsListContent(
                    showBanner = showBanner,
                    showTooltips = showTooltips,
                    events = events,
                    filterState = filterState,
                    eventActions = eventActions,
                    viewModel = viewModel,
                    modifier = modifier,
                    onFilterChange = onFilterChange,
                    selectedFilter = selectedFilter,
                    healthConnectConfig = healthConnectConfig,
                    isCompact = isCompact,
                    showAggregated = showAggregated,
                    tooltipState = tooltipState,
                    warningKeys = warningKeys,
                    itemCallbacks = itemCallbacks,
                    onEventClick = onEventClick,
                    medicationNameUseCase = medicationNameUseCase,
                    onFooterClick = onFooterClick,
                )
            },
        )
    }
}
