/*
 * Bundles the trend graph's display text into one immutable value, and all fifteen strings must be
 * supplied when it is built.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import app.ui.MarkerAnnotation

/**
 * As a data class, two instances holding the same strings are equal, and copy() replaces single
 * entries.
 */
@MarkerAnnotation
data class TrendGraphStringCollection(
    val dash: String,
    val forcePortrait: String,
    val high: String,
    val hours: String,
    val hour: String,
    val low: String,
    val mgdl: String,
    val mmol: String,
    val now: String,
    val options: String,
    val today: String,
    val yesterday: String,
    val mealTime: String,
    val hourLater: String,
    val hoursLater: String
)
