/*
 * Groups ReportType values into three lists, each with preset entries; as a data class, callers
 * can replace any list through named constructor arguments or copy.
 */
package com.fendaria.appco.dexanalytics.core

import com.fendaria.appco.dexanalytics.domain.entity.ReportType

data class OverviewReportSettingsConfig(
    val default: List<ReportType> = listOf(ReportType.TIME_IN_RANGE, ReportType.SENSOR_USAGE),
    val selectedByDefault: List<ReportType> = listOf(ReportType.AVERAGE_GLUCOSE, ReportType.GMI, ReportType.AVERAGE_DAY),
    val excluded: List<ReportType> = listOf(ReportType.GLUCOSE_HISTORY)
)
