/*
 * Bundles display strings, feature flags, calculation, unit and graph threshold settings, and
 * navigation callbacks into one immutable value.
 */
package com.fendaria.appco.dexanalytics.core

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import app.ui.DisplayableEventTypes
import app.ui.GraphDisplayOptions
import app.ui.GlucoseThresholds2
import app.ui.SettingScreen

/**
 * Three fields have defaults: a newly built report settings object, every entry of
 * DisplayableEventTypes as the supported events, and a no-op visibility callback. Generated equals
 * includes both lambdas, which compare by identity, so two configs built with separately created
 * callbacks are unequal.
 */
data class AnalyticsConfig(
    val stringCollection: AnalyticsStringCollection,
    val trendsFeatureFlags: TrendsFeatureFlags,
    val eventsFeatureFlags: GraphDisplayOptions,
    val calculationsConfig: CalculationsConfig,
    val unitsConfig: UnitsConfig,
    val graphConfig: GlucoseThresholds2,
    val overviewReportSettingsConfig: OverviewReportSettingsConfig = OverviewReportSettingsConfig(),
    val supportedDisplayableEvents: List<DisplayableEventType> = DisplayableEventTypes.entries,
    val navigateOutsideAnalyticsGraph: (SettingScreen) -> Unit,
    val is24HrFormat: Boolean,
    val showMixedInsulinExclusionNote: Boolean,
    val setNavViewVisibility: (Boolean) -> Unit = { /*no-op*/ }
)
