/*
 * Renders a medication event's detail screen as one vertically scrolling column. A constructor
 * captures the event, its display item, the display options and the callbacks, and invoke lays
 * them out. A top group holds the item list and the drug card, with an optional settings row and
 * status header. A spacer and a button row sit below that group. Selection changes from the list
 * and edit clicks reach the caller only through the passed-in callbacks and the two MutableState
 * flags.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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

/**
 * Holds no state of its own beyond these values, so each call to invoke reads them fresh.
 */
internal class MedicationDetailContent(
    private val modifier: Modifier,
    private val strings: ConnectionStrings,
    private val onEditClick: () -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val displayOptions: GraphDisplayOptions,
    private val event: DisplayableEvent.MedicationDisplayableEvent,
    private val item: DisplayableEventItem,
    private val onDismiss: () -> Unit,
    private val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
    private val showFirst: Boolean,
    private val onEventChanged: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
    private val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val scrollState = rememberScrollState()
        // The background is applied before verticalScroll so it fills the whole viewport, while
        // both paddings come after it and so scroll with the content instead of staying fixed.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    // ItemSelectedAction is rebuilt on every recomposition from the item,
                    // onEventChanged and expandedState.
                    DisplayItemList(
                        item.items,
                        strings.listTitle,
                        ItemSelectedAction(
                            item,
                            onEventChanged,
                            expandedState
                        )
                    )
                    // This card gets a no-op onDismiss. In this screen, dismissal is wired only
                    // through ReportSettingRow.
                    DrugEventCardDetails(
                        event = item.event,
                        label = item.title,
                        isPinned = item.pinned,
                        strings = strings,
                        displayOptions = displayOptions,
                        inCardForDisplay = true,
                        imageUri = item.imageUri,
                        onDismiss = {}
                    )
                }
                // The gate reads displayOptions.showFirst, while StatusHeader below receives the
                // separate constructor value showFirst, so the two flags can differ.
                if (displayOptions.showFirst) {
                    ReportSettingRow(
                        event = event,
                        isPinned = item.pinned,
                        onDismiss = onDismiss,
                        onSettingsChanged = onSettingsChanged
                    )
                    StatusHeader(
                        item,
                        strings,
                        showFirst
                    )
                }
            }
            DexXXLargeSpacer()
            // The remember keys rebuild the action only when onEditClick or isExpanded changes, so
            // ButtonRow keeps the same instance across other recompositions.
            ButtonRow(
                strings.prefixText,
                remember(onEditClick, isExpanded) {
                    SetFlagThenRunAction(
                        onEditClick,
                        isExpanded
                    )
                }
            )
        }
    }
}
