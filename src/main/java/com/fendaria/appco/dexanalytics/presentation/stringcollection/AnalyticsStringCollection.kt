/*
 * Groups eleven text-resource holders for the analytics presentation, including the trend graph's
 * own string collection, into one value that can be passed around as a whole.
 */
package com.fendaria.appco.dexanalytics.presentation.stringcollection

import app.ui.ConnectionStrings
import app.ui.ResourceIdPair
import app.ui.StepTextResources
import app.ui.Settings3
import app.ui.StringResIds2
import app.ui.StringResTriple
import app.ui.StringResourceSet3
import app.ui.StringResourceSet4
import app.ui.StringResources
import app.ui.TextResources
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

/**
 * As a data class with only val properties, two instances are equal when every group is equal, and
 * a change is made through copy, which replaces one group and keeps the other ten.
 */
data class AnalyticsStringCollection(
    val tabs: StringResTriple,
    val measurementUnits: ResourceIdPair,
    val overview: StringResources,
    val dailyReports: StringResIds2,
    val allReports: StepTextResources,
    val reportSettings: TextResources,
    val cards: Settings3,
    val common: StringResourceSet3,
    val accessibility: StringResourceSet4,
    val events: ConnectionStrings,
    val trendGraph: TrendGraphStringCollection,
)
