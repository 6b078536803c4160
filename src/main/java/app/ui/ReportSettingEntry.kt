/*
 * Wraps one report setting item as a value-compared action argument.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

internal data class ReportSettingEntry(
    val item: ReportSettingItem,
) : ActionArg
