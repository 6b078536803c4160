/*
 * Declares a suspending call that saves a whole list of report setting items.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.settings.reports

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

interface SaveReportsSettingsUseCase {
    suspend operator fun invoke(reportSettings: List<ReportSettingItem>)
}
