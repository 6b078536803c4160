package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.ui.unit.dp

/*
This file contains constants used for the Dex Dynamic Trend Graph related classes.
 */

val NOW_DOT_RADIUS = 5.dp
val EGV_DOT_RADIUS_REGULAR = 2.5.dp
val EGV_DOT_RADIUS_SMALL = 1.5.dp
val FORCE_PORTRAIT_BUTTON_SIZE = 40.dp
val FORCE_PORTRAIT_BUTTON_SPACE = 90.dp
val EVENTS_READOUT_HEIGHT = 45.dp
val EVENT_READOUT_SPACING = 16.dp
val EVENT_READOUT_TITLE_HEIGHT = 18.dp
val EVENT_READOUT_CAPSULE_HEIGHT = 24.dp
val EVENT_READOUT_ICON_HEIGHT = 14.dp
val DURATION_OPTION_HEIGHT = 24.dp
val DURATION_OPTION_PADDING = 16.dp

val GRAPH_LEFT_PADDING = 12.dp
val GRAPH_RIGHT_PADDING = 8.dp
val GRAPH_TOP_PADDING = 16.dp
val GRAPH_BOTTOM_PADDING = 16.dp
val PLOT_TOP_PADDING_PORTRAIT = 24.dp
val PLOT_TOP_PADDING_LANDSCAPE = 28.dp
val BUBBLE_BODY_HEIGHT = 30.dp
val BUBBLE_ARROW_HEIGHT = 8.dp
val BUBBLE_ARROW_WIDTH = 15.dp
val BUBBLE_TEXT_INNER_OFFSET = 5.dp
val Y_AXIS_WIDTH = 39.dp
val TIMELINE_HEIGHT = 30.dp
val EVENT_LANE_BAND_HEIGHT = 20.dp
// Diameter of the normal event lane capsules
val EVENT_LANE_CAPSULE_HEIGHT = 20.dp
val EVENT_CAPSULE_MINI_DIAMETER = 8.dp
val EVENT_CAPSULE_DIAMETER = 18.dp
val EVENT_12HOUR_CAPSULE_DIAMETER = 10.dp
val EVENT_24HOUR_CAPSULE_DIAMETER = 8.dp

// Common - Icon height of event dots in Event Lane
val EVENT_LANE_ICON_HEIGHT = 10.dp

// Height of the interactive event lane capsules
val INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT = 34.dp

// Common - Diameter of the interactive event dots in Event Lane
val INTERACTIVE_EVENT_CAPSULE_DIAMETER = 32.dp
/**
 * Unlike the non-interactive sizes (18, 10 and 8 dp), the 12- and 24-hour interactive diameters
 * equal the normal one.
 */
val INTERACTIVE_EVENT_12HOUR_CAPSULE_DIAMETER = 32.dp
val INTERACTIVE_EVENT_24HOUR_CAPSULE_DIAMETER = 32.dp
val INTERACTIVE_EVENT_LANE_ICON_HEIGHT = 20.dp

// Common - Corner radius of square icons in event lane
val INTERACTIVE_EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS = 8.dp
val EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS = 2.dp

// Icon height in bar mode of event dots
val EVENT_BAR_NULL_ICON_HEIGHT = 20.dp

// Width of horizontal bar shown instead of event lane item if duration is available
val EVENT_BAR_WIDTH = 8.dp

// Height of the event lane bar
val EVENT_LANE_BAR_HEIGHT = 32.dp

val DOT_PLOT_TOP_INNER_PADDING = 8.dp
val DOT_PLOT_BOTTOM_INNER_PADDING = 8.dp
val AXIS_MARKER_LENGTH = 4.dp
val AXIS_MARKER_TEXT_MIN_PADDING = 4.dp
val AXIS_PLOT_PADDING = 2.dp
/**
 * Aliases AXIS_PLOT_PADDING, so changing that value moves both.
 */
val TICK_MARK_TEXT_PADDING = AXIS_PLOT_PADDING
val NOW_DOT_BRUSH_WIDTH = 2.dp
val CAPSULE_OVERLAP_NORMAL = 10.dp
val CAPSULE_OVERLAP_SMALL = 2.dp
val DOT_PLOT_DASH_SECTION_WIDTH = 4.dp
val DOT_PLOT_DASH_SECTION_SPACING = 4.dp
val EVENT_DASH_SECTION_WIDTH = 1.dp
val EVENT_DASH_SECTION_SPACING = 3.dp
val COMMON_LINE_STROKE_WIDTH = 1.dp
val EVENT_BAR_BORDER_STROKE_WIDTH = 1.5.dp
val EVENT_BAR_CORNER_RADIUS = 1.5.dp
val THRESHOLD_RADIUS = 1.dp

// Plot marker bubble dimensions
val PLOT_MARKER_BUBBLE_HEIGHT = 16.dp
val PLOT_MARKER_BUBBLE_ARROW_HEIGHT = 6.dp
val PLOT_MARKER_BUBBLE_ARROW_WIDTH = 12.dp
val PLOT_MARKER_BUBBLE_TEXT_PADDING = 4.dp
val PLOT_MARKER_BUBBLE_CORNER_RADIUS = 4.dp

const val GRAPH_HEIGHT_SHORT_MGDL = 300.0
const val GRAPH_HEIGHT_TALL_MGDL = 400.0
/**
 * Roughly the mg/dL heights divided by 18 (300 / 18 ≈ 16.7, 400 / 18 ≈ 22.2), so both units give a
 * matching axis height.
 */
const val GRAPH_HEIGHT_SHORT_MMOL = 16.6
const val GRAPH_HEIGHT_TALL_MMOL = 22.2
const val GRAPH_MIN_MGDL = 40.0
const val GRAPH_MIN_MMOL = 2.0

/**
 * The trailing L makes the whole product Long: 86,400,000 ms.
 */
const val INTERVAL_24_HOURS_IN_MILLISECONDS = 24 * 60 * 60 * 1000L
const val INTERVAL_24_HOURS_IN_MINUTES = 24 * 60

const val INTERVAL_1_MINUTE_IN_MILLISECONDS = 1 * 60 * 1000L
const val INTERVAL_5_MINUTES_IN_MILLISECONDS = 5 * 60 * 1000L
/**
 * Ten and a half minutes: 600,000 + 30,000 = 630,000 ms.
 */
const val INTERVAL_TEN_AND_HALF_MINUTES_IN_MILLISECONDS = 10 * 60 * 1000L + 30 * 1000L
const val INTERVAL_1_HOUR_IN_MILLISECONDS = 60 * 60 * 1000L
// Time range margin of the graph
const val ACCESSIBILITY_READING_TIME_RANGE_MARGIN = 2

const val ACCESSIBILITY_NUMBER_OF_GRAPH_SECTIONS = 12

const val ACCESSIBILITY_AUDIOGRAPH_STOP_RATE = 50

const val ACCESSIBILITY_AUDIOGRAPH_HOLD_TO_HEAR_DURATION = 700L

// Constants regarding duration that indicator marker remains pressed
// when reaching start and end of the graph. After this duration, the
// marker automatically is released.
const val ACCESSIBILITY_SNACKBAR_DURATION_CUSTOM_SHORT = 1000L
const val ACCESSIBILITY_SNACKBAR_END_MARGIN = 500L

const val ACCESSIBILITY_AUDIOGRAPH_SAMPLE_RATE = 8000
/**
 * Stays below 4000 Hz, the Nyquist limit for the 8000 Hz sample rate, so the highest tone can
 * still be represented without aliasing.
 */
const val ACCESSIBILITY_AUDIOGRAPH_MAX_FREQUENCY = 3950
const val ACCESSIBILITY_AUDIOGRAPH_MIN_FREQUENCY = 400
/**
 * Seconds per tone; at the 8000 Hz sample rate this is 8000 × 0.15 = 1200 samples.
 */
const val ACCESSIBILITY_AUDIOGRAPH_TONE_DURATION: Float = 0.15f
const val ACCESSIBILITY_AUDIOGRAPH_VOLUME: Float = 0.2f
/**
 * Largest signed 16-bit PCM sample value (Short.MAX_VALUE); 0.2 × 32,767 ≈ 6553.
 */
const val ACCESSIBILITY_AUDIOGRAPH_MAX_AMPLITUDE = 32_767
const val ACCESSIBILITY_AUDIOGRAPH_END_MARGIN = 1000

/**
 * Ordered MAX > HIGH > NORMAL > LOW; LOW is negative so it ranks below zero.
 */
const val VIEW_PRIORITY_MAX = 99f
const val VIEW_PRIORITY_HIGH = 1f
const val VIEW_PRIORITY_NORMAL = 0f
const val VIEW_PRIORITY_LOW = -1f

// Scrolling sensitivity
const val DEFAULT_SCROLLING_SENSITIVITY = 1800L
const val SCROLLING_SENSITIVITY_MIN = 1000L
const val SCROLLING_AT_CURRENT_TIME_SLOP = 4L

// Delay before updating trend view after panning/zooming or holding hold-to-hear indicator
const val TREND_GRAPH_DEBOUNCE_DELAY = 2000L
