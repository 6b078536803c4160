/*
 * Builds a scrolling nutrition-event screen from a meal log entry, one displayable event and a set
 * of callbacks fixed at construction. Calling the instance as a composable lays out a title list,
 * an event card and, when options.showFirst is set, a report settings row with expandable details,
 * followed by a spacer and a section header. User input only leaves through the stored callbacks
 * and the shared isExpanded state.
 */
package app.ui

import android.net.Uri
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
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Every value is captured once by the constructor, so a caller that needs different data or
 * callbacks must build a new instance.
 */
class NutritionTrendContent(
    private val modifier: Modifier,
    private val connectionStrings: ConnectionStrings,
    private val onToggle: () -> Unit,
    private val isExpanded: MutableState<Boolean>,
    private val entry: MealLogEntry,
    private val event: DisplayableEvent.NutritionDisplayableEvent,
    private val options: GraphDisplayOptions,
    private val onAction: () -> Unit,
    private val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
    private val showDetails: Boolean,
    private val onDismissed: () -> Unit,
    private val onEventSelected: (DisplayableEvent.NutritionDisplayableEvent) -> Unit
) {
    /**
     * The caller's contentPadding is applied inside the scroll, so it scrolls away with the
     * content instead of staying fixed around it.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues){
        // Modifier order matters here: the background comes before any padding, so the theme
        // colour also fills the padded area, and verticalScroll comes before both paddings, so
        // they belong to the scrolled content.
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding)
                    .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxLarge),
                horizontalAlignment = Alignment.Start,
            ) {
                // Expansion is switched off and no toggle is passed, so the list stays static, and
                // element clicks go to NutritionEventClickHandler built from onEventSelected and
                // the event.
                DisplayItemList(
                    title = entry.title,
                    connectionStrings.titleText,
                    isExpanded = false,
                    onToggleExpanded = null,
                    showActivate = false,
                    onElementClicked = NutritionEventClickHandler(onEventSelected, event),
                )
                // The card gets no action or low-feedback callback, so the photo and labels come
                // only from entry and event.
                EventCard(
                    onAction = null,
                    event = event,
                    eventLabel = entry.label,
                    eventFlag = entry.flag,
                    connectionStrings = connectionStrings,
                    options = options,
                    photoUri = entry.photoUri,
                    isInnerList = false,
                    customViews = true,
                    alertsWithInBounds = null,
                    isTestMode = false,
                    onTestAction = DisplayableEventHandler4,
                    onLowFeedbackClick = null,
                )
                // With showFirst false, both the settings row and the details are skipped, and
                // settings changes never reach onSettingsChanged.
                if (options.showFirst) {
                    ReportSettingRow(
                        displayedEvent = event,
                        displayedFlag = entry.flag,
                        customEventGraph = false,
                        isTestMode = false,
                        onAction = onAction,
                        updateGraphSettings = onSettingsChanged,
                    )
                    ExpandableDetails(connectionStrings, entry, showDetails, onDismissed)
                }
            }
            DexHugeSpacer()
            SectionHeader(
                header = connectionStrings.subtitle,
                onToggle = remember(onToggle, isExpanded) { InvokeAndSetFlag(onToggle, isExpanded) },
            )
        }
    }
}
