/*
 * Shows a glucose trend graph screen with a section header, a one-time dismissible info note and a
 * modal info sheet, and builds the graph's UI state from a sensor card item. TrendGraphBottomSheet
 * owns the flag that opens the info sheet and passes a click handler down to TrendGraphContent,
 * whose header icon sets it. TrendGraphContent reads a stored boolean preference on each
 * composition to decide whether the expandable note is shown, and clears that preference when the
 * note is tapped. buildTrendGraphState turns each displayable event into a UserEvent, turns on
 * only the event lanes those events need, applies thresholds and five fixed timeline markers, and
 * remembers the result per route.
 */
@file:ExperimentalTrendGraphApi

package app.ui

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fendaria.appco.dexanalytics.preview.annotation.DexPreview
import com.fendaria.appco.dexcharts.R
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DefaultYAxisMarkerFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.TimeLineMarker
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import org.koin.compose.koinInject
import java.util.concurrent.TimeUnit

const val TREND_GRAPH_CONSTANT: String = ""

val defaultHeightMin = 340.dp
/**
 * Used as the fixed height of the content column, so the content is pinned to this value rather
 * than merely bounded by it.
 */
private val defaultHeightMax = 480.dp

/**
 * Draws the graph content and, while its own flag is true, a modal info sheet on top; tapping the
 * header icon first calls onAction and then raises the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExperimentalTrendGraphApi
@Composable
fun TrendGraphBottomSheet(
    route: SensorCardItem,
    onAction: (String) -> Unit,
    onDismiss: () -> Unit,
    graphConfig: GraphConfig,
    fullScreen: Boolean,
    modifier: Modifier = Modifier,
) {
    // Local to this composable and separate from the same-named variable in TrendGraphContent;
    // setting it here does not affect the inline note.
    var isAdvancedOverviewOpened by remember { mutableStateOf(false) }

    if (isAdvancedOverviewOpened) {
        // With skipPartiallyExpanded set, the sheet has no half-height state and opens straight to
        // full expansion.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // The first lambda lowers the flag, so the sheet leaves composition on the next
        // recomposition; onDismiss is passed through to the caller unchanged.
        InfoBottomSheet(
            localizedString(SheetTitleText.resource),
            localizedString(SheetBodyText.resource),
            sheetState,
            "",
            { isAdvancedOverviewOpened = false },
            onDismiss,
        )
    }

    // Receives the current flag on every composition, so it sees both the opening and the closing
    // of the sheet.
    VisibilityTracker("", visible = isAdvancedOverviewOpened)

    TrendGraphContent(
        route,
        {
            onAction("")
            isAdvancedOverviewOpened = true
        },
        graphConfig,
        fullScreen,
        modifier
            .padding(top = DexPolarisUITheme.spacing.xLarge)
            .setTagAndId(""),
    )
}

/**
 * Lays out the header and, below it, an optional tappable note whose visibility is persisted in
 * SharedPreferences rather than held only in memory.
 */
@ExperimentalTrendGraphApi
@Composable
private fun TrendGraphContent(
    route: SensorCardItem,
    onClick: () -> Unit,
    graphConfig: GraphConfig,
    fullScreen: Boolean,
    modifier: Modifier = Modifier,
) {
    // Resolves SharedPreferences through Koin, so a binding must be registered for this composable
    // to run.
    val preferences = koinInject<SharedPreferences>()
    // The remembered value is overwritten on the next line; the default true means the note shows
    // until the user dismisses it once.
    var isAdvancedOverviewOpened by remember { mutableStateOf(false) }
    // The stored preference wins on every composition.
    isAdvancedOverviewOpened = preferences.getBoolean("", true)

    Column(modifier = modifier.height(defaultHeightMax)) {
        val headerTagId = ""
        // Container, icon and title test tags all come from HeaderTagFactory using the same id, so
        // they stay consistent with one another.
        val containerTag = HeaderTagFactory.containerTag(headerTagId)
        DexSectionHeader(
            localizedString(HeaderTitleText.resource),
            HeaderType.Secondary,
            showIcon = true,
            onIconClick = onClick,
            iconTestTag = HeaderTagFactory.iconTag(headerTagId),
            titleTestTag = HeaderTagFactory.titleTag(headerTagId),
            testTag = containerTag,
        )
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .defaultMinSize()
                .setTagAndId("")
        ) {
            val infoRef = createRef()
            // In full-screen mode the note is never drawn, whatever the stored value is.
            if (isAdvancedOverviewOpened && !fullScreen) {
                Box(
                    modifier = Modifier
                        .constrainAs(infoRef) { top.linkTo(parent.top) }
                        .clickable {
                            // Both steps are needed: the state change triggers recomposition, and
                            // since the stored value is re-read then, only the preference write
                            // keeps the note hidden. apply() updates the in-memory preference at
                            // once, so that re-read already returns false.
                            isAdvancedOverviewOpened = false
                            preferences.edit().putBoolean("", false).apply()
                        }
                ) {
                    ExpandableInfoText()
                }
            }
        }
    }
}

@ExperimentalTrendGraphApi
@Composable
private fun ExpandableInfoText() {
    // The same string is both displayed and set as the content description, so screen readers get
    // the full text even while it is collapsed.
    val text = localizedString(InfoText.resource)
    var isExpanded by remember { mutableStateOf(false) }

    // clip comes before clickable so the ripple follows the rounded shape, and padding comes after
    // it so the padded area is also tappable; each tap flips isExpanded and animates the change.
    AnimatedContent(
        targetState = isExpanded,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { isExpanded = !isExpanded }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .semantics { contentDescription = text },
    ) { expanded ->
        Text(text = text, maxLines = if (expanded) Int.MAX_VALUE else 2)
    }
}

@DexPreview
@ExperimentalTrendGraphApi
@Composable
private fun ExpandableInfoTextPreview() {
    AppPreviewTheme {
        ExpandableInfoText()
    }
}

/**
 * contentDescriptionTexts must hold at least five entries, because indices 0 to 4 are read for the
 * timeline markers.
 */
@Composable
fun buildTrendGraphState(
    route: SensorCardItem,
    graphConfig: GraphConfig,
    contentDescriptionTexts: Array<String>
): TrendGraphUIState {
    // The scope is tied to this composition and handed to the state for its own coroutine work.
    val coroutineScope = rememberCoroutineScope()
    // mapNotNull drops hidden pen doses and any event type not listed below, so those never reach
    // the graph.
    val events = route.graphData.events.mapNotNull { event ->
        when (event) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                localizedString(BloodGlucoseLabel.resource),
                event.bloodGlucoseReading,
                EventStyleFactory.getGlucoseStyle(),
                when (event.calibrationState) {
                    // Only NONE counts as a plain blood glucose reading; every other calibration
                    // state is tagged as a calibration.
                    CalibrationState.NONE -> GraphEventType.BLOOD_GLUCOSE.ordinal
                    else -> GraphEventType.CALIBRATION.ordinal
                },
            )
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> UserEvent(
                event.startTime.toDate(),
                localizedString(ActivityLabel.resource),
                event.duration / 60000.0,
                EventStyleFactory.getActivityStyle(),
                GraphEventType.ACTIVITY.ordinal,
            )
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                localizedString(InsulinLabel.resource),
                if (event.doseAmount != 0.0) event.doseAmount else null,
                insulinStyle(event.actionType),
                when (event.actionType) {
                    InsulinActionType.FAST_ACTING -> GraphEventType.FAST_ACTING.ordinal
                    InsulinActionType.LONG_ACTING -> GraphEventType.LONG_ACTING.ordinal
                    InsulinActionType.PREMIX -> GraphEventType.PREMIX.ordinal
                    // UNKNOWN uses the raw ordinal 0 instead of a named GraphEventType.
                    InsulinActionType.UNKNOWN -> 0
                },
            )
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> if (!event.isHiddenPenDose()) {
                UserEvent(
                    event.displayTime().toDate(),
                    localizedString(PenDoseLabel.resource),
                    if (event.doseAmount != 0.0) event.doseAmount else null,
                    insulinStyle(event.actionType),
                    when {
                        // Missing information is checked first, so it overrides the insulin action
                        // type.
                        event.isMissingInformation() -> GraphEventType.PEN_DOSE_MISSING_INFORMATION.ordinal
                        event.actionType == InsulinActionType.FAST_ACTING -> GraphEventType.FAST_ACTING.ordinal
                        event.actionType == InsulinActionType.LONG_ACTING -> GraphEventType.LONG_ACTING.ordinal
                        event.actionType == InsulinActionType.PREMIX -> GraphEventType.PREMIX.ordinal
                        else -> 0
                    },
                )
            } else {
                null
            }
            is DisplayableEvent.NutritionDisplayableEvent -> UserEvent(
                event.startTime.toDate(),
                localizedString(MealLabel.resource),
                event.carbsTotal?.toDouble(),
                EventStyleFactory.getMealStyle(),
                GraphEventType.MEAL.ordinal,
            )
            is DisplayableEvent.NoteDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                localizedString(NoteLabel.resource),
                0.0,
                EventStyleFactory.getNoteStyle(),
                GraphEventType.NOTE.ordinal,
                aggregation = EventValueAggregation.None,
            )
            is DisplayableEvent.MedicationDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                event.brandName,
                0.0,
                EventStyle(
                    EventDisplayType.Capsule,
                    DexPolarisUITheme.colorScheme.eventsDefault,
                    icon = R.drawable.ico_medication_fill,
                ),
                GraphEventType.MEDICATION.ordinal,
                aggregation = EventValueAggregation.None,
            )
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                localizedString(FastingGlucoseLabel.resource),
                event.manualGlucoseValue?.valueInMgdl?.toDouble(),
                EventStyleFactory.getFastingStyle(),
                GraphEventType.FASTING_GLUCOSE.ordinal,
                aggregation = EventValueAggregation.None,
            )
            is DisplayableEvent.SpikeDisplayableEvent -> UserEvent(
                event.displayTime().toDate(),
                localizedString(SpikeLabel.resource),
                0.0,
                EventStyleFactory.getSpikeStyle(),
                GraphEventType.SPIKE.ordinal,
                aggregation = EventValueAggregation.None,
            )
            else -> null
        }
    }

    // Each lane is turned on only if at least one event uses that display type; with no events,
    // all three lanes stay hidden.
    val hasCapsuleEvents = events.any { it.style.displayType == EventDisplayType.Capsule }
    val hasBarEvents = events.any { it.style.displayType == EventDisplayType.Bar }
    val hasBandEvents = events.any { it.style.displayType == EventDisplayType.Band }

    // Carries the configured maximum in both mg/dL and mmol/L, so the graph can show either unit.
    val graphYMax = GlucoseValue(
        graphConfig.graphYMax.valueInMgdl.toDouble(),
        graphConfig.graphYMax.toMmol().value
    )

    val endTime = route.graphData.endTime
    val trendGraphState = TrendGraphUIState(
        route.graphData.glucoseValues,
        route.graphData.startTime,
        events,
        endTime,
        coroutineScope = coroutineScope
    ).apply {
        // The marker factory is given the state being configured, so it works from this state's
        // own settings.
        trendGraphSettings.updateYAxisMarkerProvider(DefaultYAxisMarkerFactory(this))
        trendGraphSettings.updateTimelineMarkerStep(6)
        trendGraphSettings.updateShowNowTimeMarker(false)
        trendGraphSettings.updateShowCapsuleEventLane(hasCapsuleEvents)
        trendGraphSettings.updateShowBarEventLane(hasBarEvents)
        trendGraphSettings.updateShowBandEventLane(hasBandEvents)
        trendGraphSettings.updateInteractiveEventIcons(false)
        trendGraphSettings.updateGraphYMax(graphYMax)
        trendGraphSettings.updateHighThreshold(graphConfig.highThreshold)
        trendGraphSettings.updateLowThreshold(graphConfig.lowThreshold)
        trendGraphSettings.updateUrgentLowThreshold(graphConfig.urgentLowThreshold)
        // Markers are evenly spaced 5.5 hours apart going back from endTime: 0 h, 5.5 h (330 min),
        // 11 h, 16.5 h (990 min) and 22 h.
        val markers = listOf(
            TimeLineMarker(endTime, contentDescriptionTexts[0]),
            TimeLineMarker(endTime.subtract(330L, TimeUnit.MINUTES), contentDescriptionTexts[1]),
            TimeLineMarker(endTime.subtract(11L, TimeUnit.HOURS), contentDescriptionTexts[2]),
            TimeLineMarker(endTime.subtract(990L, TimeUnit.MINUTES), contentDescriptionTexts[3]),
            TimeLineMarker(endTime.subtract(22L, TimeUnit.HOURS), contentDescriptionTexts[4]),
        )
        // Clearing first means the five markers replace any existing overrides instead of being
        // added to them.
        trendGraphSettings._timelineMarkerOverrides.clear()
        trendGraphSettings._timelineMarkerOverrides.addAll(markers)
    }

    // A new state is built on every composition, but remember keyed on route returns the first one
    // until route changes, so new graphConfig or contentDescriptionTexts alone do not take effect.
    return remember(route) { trendGraphState }
}
