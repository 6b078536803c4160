/*
 * Pairs a report type with its selection, default and support flags.
 */
package com.fendaria.appco.dexanalytics.domain.entity

import kotlinx.serialization.Serializable

/**
 * Missing flags decode to their defaults.
 */
@Serializable
data class ReportSettingItem(
    val reportType: ReportType,
    val isSelected: Boolean,
    val isDefault: Boolean = false,
    val isSupported: Boolean = true,
)
