/*
 * Bundles five boolean switches for trends features into one immutable value, each off unless
 * passed true.
 */
package com.fendaria.appco.dexanalytics.core

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class TrendsFeatureFlags(
    val isInsightsEnabled: Boolean = false,
    val isAIInsightsEnabled: Boolean = false,
    val isAdjustableTimeInRangeEnabled: Boolean = false,
    val isFastingGlucoseEnabled: Boolean = false,
    val isAllReports: Boolean = false,
)
