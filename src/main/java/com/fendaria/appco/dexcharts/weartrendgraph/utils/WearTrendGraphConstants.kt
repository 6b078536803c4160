
/*
 * Fixed spacing and size values for the wear trend graph; getDotRadius and getNowDotBorderStroke
 * choose among the dot radius and stroke values by graph duration.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.utils

import androidx.compose.ui.unit.dp


const val WEAR_LABEL_SCREEN_PADDING = 10
val WEAR_EGV_STARTING_OFFSET = 40.dp
val WEAR_EGV_LABEL_PADDING = 4.dp
val WEAR_THRESHOLD_LABEL_PADDING = 1.dp
val WEAR_MIN_THRESHOLD_AREA_HEIGHT = 5.dp
val WEAR_DURATION_LABEL_PADDING_TOP = 4.dp


// EGV dot constants
val WEAR_NOW_DOT_RADIUS_LARGE = 4.5f.dp
val WEAR_NOW_DOT_RADIUS_REGULAR = 3.5f.dp
val WEAR_NOW_DOT_BORDER_STROKE_LARGE = 2.dp
val WEAR_NOW_DOT_BORDER_STROKE_REGULAR = 1.5f.dp
val WEAR_EGV_DOT_RADIUS_LARGE = 2.5f.dp
val WEAR_EGV_DOT_RADIUS_REGULAR = 1.5f.dp
val WEAR_EGV_DOT_RADIUS_SMALL = 1.dp
