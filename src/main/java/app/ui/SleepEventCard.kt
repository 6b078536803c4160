/*
 * Builds the Compose content of a detail screen for one sleep event, as one vertically scrolling
 * column. The top group holds a tab header and a fully expanded event card, and adds report
 * settings and a dose-sync card only when the graph options allow it. A card with disclaimer
 * content follows below that group. All data and callbacks come from the constructor, and Content
 * only receives the surrounding padding. The two callbacks are handed on to ReportSettingItems and
 * are never called here.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Every value is fixed at construction, so showing a different event or different options needs a
 * new instance.
 */
class SleepEventCard(
    private val modifier: Modifier,
    private val graphOptions: GraphDisplayOptions,
    private val eventInfo: DisplayedEventInfo,
    private val event: DisplayableEvent.SleepDisplayableEvent,
    private val onReport: () -> Unit,
    private val onSettingsChange: (settings: TrendGraphSettingsState) -> Unit,
    private val connectionStrings: ConnectionStrings
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // The background is drawn before scrolling is applied, so it stays put while the content
        // moves. The outer padding is applied twice, first the caller's insets and then the
        // theme's large spacing, and both sit inside the scroll so they scroll with the content.
        Column(
            modifier = modifier
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .verticalScroll(rememberScrollState())
                .padding(padding)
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
                    // Passes an empty subtitle and always shows the header action.
                    DialogHost.eventDetailPageTabHeader(
                        title = eventInfo.title,
                        subtitle = "",
                        showAction = true,
                        action = EventDetailHeaderAction
                    )
                    // Passes no click handler and asks for the expanded form with no divider.
                    EventCard(
                        eventDateTime = eventInfo.event,
                        eventType = eventInfo.label,
                        active = eventInfo.active,
                        connectionStrings = connectionStrings,
                        graphDisplayOptions = graphOptions,
                        onEventClick = null,
                        eventExpanded = true,
                        showDivider = false,
                        viewsFashColor = DisplayableEventSink
                    )
                }
                // When showFirst is false, only the header and the event card remain in this
                // group.
                if (graphOptions.showFirst) {
                    ReportSettingItems(
                        event = event,
                        active = eventInfo.active,
                        onReport = onReport,
                        onSettingsChange = onSettingsChange,
                    )

                    SyncDosesCard(connectionStrings, eventInfo)
                }
            }
            // The caller's padding is applied again here, on top of the column's own padding.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                colors = CardDefaults.cardColors(
                    containerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
                    contentColor = DexPolarisUITheme.colorScheme.textPrimary
                ),
            ) {
                HealthConnectDisclaimerContent(connectionStrings)
            }
        }
    }
}
