/*
 * Builds the rows of a lazy events list. invoke runs against a LazyListScope and adds items in a
 * fixed order: banner and history when enabled, the filter row always, then each section's header,
 * grouped activity row and single event rows, and last an optional footer. Each item block builds
 * a helper object from the fields held here and calls it at once, so every row draws on the same
 * state given at construction.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.collections.immutable.ImmutableList
import java.util.Locale

/**
 * Implements Function1 so an instance can be passed wherever LazyListScope content is expected.
 * Every input is a val, so a changed list or flag needs a new instance.
 */
internal class EventsListContent(
    private val showBanner: Boolean,
    private val showHistory: Boolean,
    private val sections: ImmutableList<ItemListState>,
    private val config: EventsState,
    private val callbacks: ConnectionStrings,
    private val viewModel: EventsHistoryViewModel,
    private val modifier: Modifier,
    private val onFilterChanged: (FilterState) -> Unit,
    private val filterState: State<FilterState?>,
    private val healthConnectConfig: State<HealthConnectConfig?>,
    private val showEmptyHeaders: Boolean,
    private val showAggregated: Boolean,
    private val tooltipState: TooltipState,
    private val selectedIds: List<String>,
    private val graphOptions: GraphDisplayOptions,
    private val onEventClick: (DisplayableEvent) -> Unit,
    private val medicationNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    private val onFooterClick: () -> Unit
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            if (showBanner) {
                item {
                    LazyItemContentLambda(config, callbacks)()
                }
            }
            if (showHistory) {
                item {
                    EventsHistoryLazyItem(config, viewModel, callbacks)()
                }
            }

            // The filter row has no flag and is added even when sections is empty, so filtering
            // stays reachable when no events are shown.
            item {
                EventFilterItemLambda(
                    modifier = modifier,
                    callbacks = callbacks,
                    onFilterChanged = onFilterChanged,
                    filterState = filterState,
                    healthConnectConfig = healthConnectConfig
                )()
            }

            // A section's header is added when its title list has entries. An empty section gets a
            // header only when showEmptyHeaders is set; with it false, an empty section adds no
            // rows at all.
            sections.forEachIndexed { sectionIndex, section ->
                if (section.title.isNotEmpty() || showEmptyHeaders) {
                    item {
                        LazyCardItem(section, sectionIndex)()
                    }
                }

                // An empty section takes the Health Connect row instead of event rows.
                // sectionIndex still counts it, so later sections keep their index in sections.
                if (section.title.isEmpty()) {
                    if (showEmptyHeaders) {
                        item {
                            HealthConnectItemLambda(callbacks, sectionIndex)()
                        }
                    }
                } else {
                    val events: List<DisplayableEvent> = section.title.map(EventItem::event)
                    // All aggregated activity events of a section are collapsed into one row; when
                    // there are none, that row is skipped.
                    val filteredEvents: List<DisplayableEvent> = events.filterIsInstance<DisplayableEvent.AggregatedActivityDisplayableEvent>()

                    if (filteredEvents.isNotEmpty()) {
                        item {
                            ActivityEventsItemContent(filteredEvents, callbacks, showAggregated)()
                        }
                    }

                    // Every other event gets its own row, in its original order. itemIndex counts
                    // only these, so when an aggregated event comes first, the next event gets
                    // index 0.
                    val filteredEvents2 = section.title.filter { eventItem ->
                        !(eventItem.event is DisplayableEvent.AggregatedActivityDisplayableEvent)
                    }

                    // For section 1 and item 2, the key text starts with "12", followed by the
                    // lowercased text of the type.
                    filteredEvents2.forEachIndexed { itemIndex, eventItem ->
                        val type: DisplayableEventType = eventItem.event.toDisplayableEventType()
                        // Row identifier built from the section index, the item index and the event type
                        val itemKey = ("" + sectionIndex + "" + itemIndex + "" + type).lowercase(Locale.getDefault())
                        // The key goes to the row lambda, not to item, so the lazy list tracks
                        // these rows by position.
                        item {
                            EventHistoryItemLambda(
                                eventItem,
                                tooltipState,
                                itemIndex,
                                selectedIds,
                                section,
                                callbacks,
                                graphOptions,
                                itemKey,
                                onEventClick,
                                medicationNameUseCase,
                                viewModel,
                                modifier
                            )()
                        }
                    }
                }
            }
            // The footer flag is read from config rather than from a constructor flag, and the
            // footer is always the last row.
            if (config.showFooter) {
                item {
                    LazyItemContent(callbacks, onFooterClick)()
                }
            }
        }
    }
}
