package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.NowEgvDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ScrubbingBubbleEgvDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.GraphSectionIndex
import java.util.Date

@MarkerAnnotation
data class TrendGraphHandlers(

    /** User event click callback. Provides the selected events. */
    val onEventClickEvent: ((events: List<UserEvent>) -> Unit)? = null,

    // region Widget Action Handlers

    /** Options button click callback. */
    val onClickOption: () -> Unit = { ClearSelectionHandler() },

    /** Force to portrait view click callback, which exits landscape view. */
    val onClickForcePortrait: () -> Unit = { EMPTY_ACTION() },

    /** On Graph Duration Change Event Handler. This is the event handler which is invoked to notify
    change in graph duration. */
    val onGraphDurationChange: (TrendGraphUIState) -> Unit = { uiState -> TimelineMarkerStepHandler(uiState) },

    // endregion

    // region Overridable String Calculations (used when default impl isn't desired)

    /** Override the default calculation of the highlighted time marker. */
    val onGetTimeMarkerText: (
        selectedDotEnd: Date,
        uiState: TrendGraphUIState
    ) -> String = { selectedDotEnd, uiState -> TimeLabelFormatter(selectedDotEnd, uiState) },

    /** Override the default manually-scrubbing glucose/time bubble readout. */
    val onGetScrubbingBubbleEgvDisplay: (
        gridValue: DotPlotGridValue,
        uiState: TrendGraphUIState
    ) -> ScrubbingBubbleEgvDisplay = { gridValue, uiState -> DotDisplayFormatter(gridValue, uiState) },

    /** Override the default Now EGV display. */
    val onNowEgvDisplay: (
        estimatedGlucoseValue: TrendGraphSensorReading,
        uiState: TrendGraphUIState
    ) -> NowEgvDisplay = { estimatedGlucoseValue, uiState -> NowEgvFormatter(estimatedGlucoseValue, uiState) },

    /** Override the default readout title. */
    val onReadoutTitle: (
        timeRangeDescription: String
    ) -> String = { timeRangeDescription -> TitleShortener(timeRangeDescription) },

    // endregion

    // region Accessibility Talkback Text

    /** Override the default accessibility talkback for action label for time range summary. */
    val accessibilityReadoutTimeRangeSummaryActionLabel: (
        state: TrendGraphUIState,
    ) -> String = { state -> SummaryTitleFormatter(state) },

    /** Override the default accessibility talkback for a sensor reading and time. */
    val accessibilityReadoutReadingAndTime: (
        state: TrendGraphSensorReading,
        uiState: TrendGraphUIState
    ) -> String = { state, uiState -> AccessibilityReadoutFormatter(state, uiState) },

    /** Override the default accessibility talkback for a reading summary for the last thirty
    minutes. */
    val accessibilityReadoutThirtyMinuteSummary: (
        state: TrendGraphUIState,
    ) -> String = { state -> TREND_SUMMARY_HANDLER(state) },

    /** Override the default accessibility talkback for a reading summary for the specified time
    range. */
    val accessibilityReadoutTimeRangeSummary: (
        state: TrendGraphUIState,
    ) -> String = { state -> TrendGraphSummary(state) },

    /** Override the default accessibility talkback for a graph description. */
    val accessibilityReadoutGraphDescription: (
        state: TrendGraphUIState,
    ) -> String = { state -> TrendGraphAxisDescription(state) },

    /** Override the default accessibility talkback for a graph's section. */
    val accessibilityReadoutGraphSection: (
        state: TrendGraphUIState,
        sectionIndex: GraphSectionIndex,
    ) -> String = { state, sectionIndex -> TrendGraphHandlers13(state, sectionIndex) },

    /** Override the default accessibility talkback for user entered events. */
    val accessibilityReadoutEvent: (
        state: TrendGraphUIState,
        userEvent: UserEvent,
    ) -> String = { state, userEvent -> EventTextHandler(state, userEvent) },

    /** Override the default accessibility talkback for a Now Estimated Glucose Value. */
    val accessibilityReadoutNowEgv: (
        state: TrendGraphUIState,
    ) -> String = { state -> TalkBackNowReadingHandler(state) },

    /** Accessibility readout top level description of the time range selector view. */
    val accessibilityReadoutTimeRangeSelector: (
        state: TrendGraphUIState,
    ) -> String = { state -> TalkBackTimeRangeHandler(state) },

    /** Accessibility readout of the non-expanded state of the time range selector. */
    val accessibilityReadoutTimeRangeSelectorSelected: (
        timeRangeDescription: String,
    ) -> String = { timeRangeDescription -> SelectedItemLabelHandler(timeRangeDescription) },

    /** Accessibility readout of double tap to select a time range string for the time range selector
    dropdown items. */
    val accessibilityReadoutTimeRangeSelectorDoubleTapToSelect: (
        timeRangeDescription: String,
    ) -> String = { timeRangeDescription -> DoubleTapItemLabelHandler(timeRangeDescription) },

    /** Override the default accessibility content description combining all the pieces together. */
    val accessibilityContentDescription: (
        uiState: TrendGraphUIState
    ) -> String = { uiState -> TalkBackGraphHeadingHandler(uiState) },

    /** Override the default action label for the readings over the last thirty minutes. */
    val accessibilityThirtyMinuteActionLabel: String = "Readings over the last 30 minutes",

    /** Override the default graph description action label. */
    val accessibilityGraphDescriptionActionLabel: String = "Graph description",

    /** Override the default accessibility talkback for units milligrams per deciliter string. */
    val accessibilityMgdl: String = "milligrams per deciliter",

    /** Override the default accessibility talkback for units millimoles per liter string. */
    val accessibilityMmol: String = "millimoles per liter",

    /** Override the default accessibility talkback alternative for Steady. */
    val accessibilityTrendFlat: String = "steady",

    /** Override the default accessibility talkback alternative for Rising. */
    val accessibilityTrendSingleUp: String = "rising",

    /** Override the default accessibility talkback alternative for Falling. */
    val accessibilityTrendSingleDown: String = "falling",

    /** Override the default accessibility talkback alternative for Rapidly Rising. */
    val accessibilityTrendDoubleUp: String = "rapidly rising",

    /** Override the default accessibility talkback alternative for Rapidly Falling. */
    val accessibilityTrendDoubleDown: String = "rapidly falling",

    /** Override the default accessibility talkback alternative for Slowly Rising. */
    val accessibilityTrendFortyFiveUp: String = "slowly rising",

    /** Override the default accessibility talkback alternative for Slowly Falling. */
    val accessibilityTrendFortyFiveDown: String = "slowly falling",

    /** Override the default accessibility talkback alternative for no trend. */
    val accessibilityTrendNone: String = "",

    /** Override the default accessibility talkback alternative for spike. */
    val accessibilitySpikeTitle: String = "Spike",

    /** Override the default accessibility graph data label complete description. */
    val accessibilityAudioGraphComplete: String = "Complete",

    /** Override the default accessibility label for rotate display widget. */
    val accessibilityRotateDisplay: String = "Rotate display",

    /** Override the default accessibility label for alert quick settings (options) widget. */
    val accessibilitySettings: String = "Alert quick settings, button. Double tap to activate",

    /** Override the default accessibility glucose value readout for reading over high for the
    high alert. */
    val accessibilityHighReadingReadout: String = "over 400",

    /** Override the default accessibility glucose value readout for reading under low for the
    low alert. */
    val accessibilityLowReadingReadout: String = "under 40"

    // endregion
)
