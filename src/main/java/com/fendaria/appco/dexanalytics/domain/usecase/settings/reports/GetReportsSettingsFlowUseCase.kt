/*
 * Declares a call that returns the report settings as a Flow of setting-item lists.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.settings.reports

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

import kotlinx.coroutines.flow.Flow

interface GetReportsSettingsFlowUseCase {
    operator fun invoke(): Flow<List<ReportSettingItem>>
}
