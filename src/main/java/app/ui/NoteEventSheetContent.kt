/*
 * Renders a note event's detail sheet as a single vertically scrolling Compose column. The
 * constructor holds every input, and invoking the instance with the scaffold's inner padding draws
 * the content. It shows the card's trend data point and event card first. When the display options
 * allow, the note settings and a content card follow. Last comes a badge preview whose action is
 * bound to the back callback and the show flag. The class keeps no state of its own beyond these
 * values, since scrolling and visibility live in the scroll and show states passed in.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NoteEventSheetContent(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val strings: ConnectionStrings,
    private val onBack: () -> Unit,
    private val showState: MutableState<Boolean>,
    private val settings: GraphDisplayOptions,
    private val card: EventCardState,
    private val note: DisplayableEvent.NoteDisplayableEvent,
    private val onEdit: () -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val enabled: Boolean,
    private val onNoteSelected: (DisplayableEvent.NoteDisplayableEvent) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The background comes before the scroll modifier, so it fills the visible area. Both
        // paddings come after it, so they sit inside the scrolled content and scroll with it.
        Column(
            modifier = modifier
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .verticalScroll(scrollState)
                .padding(innerPadding)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    TrendDataPointView(
                        dataPoint = card.dataPoint,
                        label = strings.dataPointLabel,
                        onFocusChange = NoteEventCallback(onNoteSelected, note),
                    )
                    EventCard(
                        event = card.event,
                        text = card.text,
                        highlighted = card.highlighted,
                        strings = strings,
                        settings = settings,
                        imageUri = card.imageUri,
                        enableCardActions = true,
                        displayableEventHandler = NullDisplayableEventHandler,
                    )
                }
                // When showFirst is false, only the data point and event card are shown, and both
                // the note settings and the content card, which receives the enabled flag, are
                // left out.
                if (settings.showFirst) {
                    NoteEventSettings(
                        note = note,
                        highlighted = card.highlighted,
                        onEdit = onEdit,
                        onSettingsChange = onSettingsChange,
                    )
                    ContentCard(strings, card, enabled)
                }
            }
            DexXXLargeSpacer()
            // Recreate the click action only when its inputs change
            BadgePreview(
                prefixText = strings.prefixText,
                onBack = remember(onBack, showState) {
                    ShowStateClickAction(
                        onBack, showState,
                    )
                },
            )
        }

    }

}
