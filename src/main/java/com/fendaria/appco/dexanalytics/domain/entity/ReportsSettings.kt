/*
 * Wraps a list of report setting items in one kotlinx.serialization type.
 */
package com.fendaria.appco.dexanalytics.domain.entity

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs ReportSettingItem to be serializable too.
 */
@Serializable
data class ReportsSettings(val items: List<ReportSettingItem>)
