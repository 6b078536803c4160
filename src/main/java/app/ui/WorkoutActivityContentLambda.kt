/*
 * Builds a scrollable screen body: a list of the event's display items with a details row, then
 * optional report and alert setting sections, then either a disclaimer card or an action button.
 * Callers create the object once with the data and callbacks, then call it with the scaffold's
 * inner padding. The `enabled` flag decides which of the two endings appears: true shows the
 * disclaimer card, false shows the button. The button's handler is given the shared `isExpanded`
 * state together with `onConfirm`.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Scrollable content of the workout activity screen, laid out inside the given outer padding. */
class WorkoutActivityContentLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val strings: ConnectionStrings,
    private val onConfirm: () -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val graphOptions: GraphDisplayOptions,
    private val displayItem: EventDisplayItem,
    private val workoutEvent: DisplayableEvent.WorkoutActivityDisplayableEvent,
    private val onDismiss: () -> Unit,
    private val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    private val alertsEnabled: Boolean,
    private val onEventClick: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here. Background comes first, so it fills the whole area, padding
        // included. Scroll comes before the paddings, so both the outer insets and the theme's
        // large spacing scroll along with the content.
        Column(
            modifier = modifier
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Groups the sections above the spacer, keeping an xxLarge gap between the item block,
            // the optional settings and the optional card.
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The click callback always reports the `workoutEvent` held by this object,
                    // not anything coming from the clicked list item.
                    displayItem.items.DisplayItemList(
                        forGraph = strings.isCollapsible, enabled = enabled,
                        onEventClick = { onEventClick(workoutEvent) }
                    )
                    // Always drawn translucent, and `NoOpEventLambda` is passed as `withLineItems`
                    // for every event.
                    EventDetailsRow(
                        event = displayItem.event,
                        label = displayItem.label,
                        description = displayItem.isAcknowledged,
                        suffix = strings,
                        isGraphElement = graphOptions,
                        iconUri = displayItem.iconUri,
                        isTranslucent = true,
                        withLineItems = NoOpEventLambda,
                    )
                }

                // Both setting sections depend on one flag: when `showFirst` is false, neither the
                // report section nor the alert section is composed.
                if (graphOptions.showFirst) {
                    ReportSettingComposables.ReportSettingSection(
                        event = workoutEvent,
                        interactive = displayItem.isAcknowledged,
                        onDismiss = onDismiss,
                        onSettingsChange = onSettingsChange
                    )
                    AlertSettingsColumn.Section(strings, displayItem, alertsEnabled)
                }

                if (enabled) {
                    // The card reuses the same outer `padding` values, so those insets are applied
                    // again around the card inside the already padded column.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(padding),
                        colors = CardDefaults.cardColors(
                            containerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
                            contentColor = DexPolarisUITheme.colorScheme.textPrimary
                        ),
                    ) {
                        ActionHandlerComposables.HealthConnectDisclaimerComposable(strings)
                    }
                }
            }
            // Separates the upper content from the action button that may follow.
            DexHugeSpacer()

            // This is the reverse of the check above, so exactly one of the disclaimer card and
            // the action button is shown on each composition.
            if (!enabled) {
                // `remember` keyed on `onConfirm` and `isExpanded` keeps the same handler across
                // recompositions. A new handler is built only when either key changes, so
                // `ActionButton` is not handed a fresh `onClick` every time.
                val onActionClick = remember(onConfirm, isExpanded) {
                    SetFlagAndInvokeLambda2(
                        onConfirm = onConfirm,
                        flag = isExpanded,
                    )
                }
                ActionButton(buttonLabel = strings.buttonLabel, onClick = onActionClick)
            }
        }
    }
}
