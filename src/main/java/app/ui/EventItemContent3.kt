/*
 * Renders one event item as an EventCard for a heat-map screen. Everything the card needs is held
 * in constructor fields, so the card is built only when invoke runs. Selection is worked out from
 * the held id list on each call, and edit mode is read from the list state at that moment.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Function2 that shows the captured event item in an EventCard.
 */
class EventItemContent3(
    private val item : EventItem,
    private val selectedIds : List<String>,
    private val listState : EventListState,
    private val modifier : Modifier,
    private val displayOptions : EventDisplayOptions,
    private val cardConfig : EventCardConfig,
    private val uri : Uri,
    private val emptyText : String,
    private val onEventClick : (DisplayableEvent) -> Unit,
    private val medicationNameUseCase : GetNovoMedicationDisplayNameLocalizationUseCase
) : Function2<Composer, Int, Unit> {
    
    /**
     * Each call builds the card again from the held fields, and no result is cached between calls.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // isSelected is true only when selectedIds contains the event's id; for example, ids
        // ["a","b"] with event id "b" give a selected card.
        EventCard(
            modifier = modifier,
            event = item.event,
            label = item.label,
            inEditMode = listState.inEditMode,
            displayOptions = displayOptions,
            cardConfig = cardConfig,
            uri = uri,
            isSelected = selectedIds.contains(item.event.id),
            emptyText = emptyText,
            isHeatMapScreen = true,
            onEventClick = onEventClick,
            medicationNameUseCase = medicationNameUseCase
        )
    }
}
