/*
 * Renders a scrollable fasting-glucose event screen: a dialog host and an event card fed from the
 * EventHolder, then a spacer and a main button below them. Constructor values are captured once
 * and read by Content on each composition. The click handler passed to the dialog host is paired
 * with this screen's event, and the button action is built from onAction and the shared isExpanded
 * state.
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
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class FastingGlucoseContent(
    private val modifier: Modifier,
    private val strings: ConnectionStrings,
    private val onAction: () -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val holder: EventHolder,
    private val displayOptions: GraphDisplayOptions,
    private val onEventClick: (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.FastingGlucoseDisplayableEvent,
) {
    @Composable
    fun Content(values: PaddingValues) {
        // Background is applied before verticalScroll, so it fills the viewport rather than
        // scrolling with the content; both paddings come after the scroll, so the insets from
        // values and the theme's large spacing are applied to the scrolled content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .verticalScroll(rememberScrollState())
                .padding(values)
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
                    // onEventClick is wrapped in FastingGlucoseClickAction together with the
                    // constructor's event, so the dialog host is handed the callback already
                    // paired with this screen's event.
                    DialogHost(
                        holder.items,
                        strings.displayItems,
                        onEventClick = FastingGlucoseClickAction(onEventClick, event)
                    )
                    // The card reads every input from the same holder, with showGraph fixed to
                    // true and a no-op onClick.
                    EventCard(
                        event = holder.displayableEvent,
                        eventDetails = holder.eventDetails,
                        isExpirationEnabled = holder.isEnabled,
                        strings = strings,
                        config = displayOptions,
                        vibratorEvent = holder.uri,
                        showGraph = true,
                        onClick = {}
                    )
                }
            }
            DexXXLargeSpacer()
            MainButton(
                strings.buttonLabel,
                remember(onAction, isExpanded) {
                    FlagSettingAction(
                        onAction,
                        isExpanded
                    )
                }
            )
        }
    }
}
