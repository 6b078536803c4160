/*
 * Declares storage for alert settings keyed by AlertProfileType. It offers per-profile read,
 * insert and delete, a listing of all stored profiles and a map of default settings.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import kotlinx.coroutines.flow.Flow

interface IUserAlertsRepository {
    suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertSettingsPersistence
    suspend fun insert(alertSettings: AlertSettingsPersistence)
    fun getDefaultAlertSettings(): Map<AlertTypes, AlertSetting>?
    suspend fun delete(alertProfileType: AlertProfileType)
    /**
     * Unlike getAlertSettingsByProfileType, which suspends and returns a non-null value, this call
     * does not suspend and its flow emits nullable settings.
     */
    fun getFlowAlertSettingsByProfileType(alertProfileType: AlertProfileType): Flow<AlertSettingsPersistence?>
    suspend fun selectAllProfiles(): List<AlertSettingsPersistence>
    suspend fun deleteAllAlertScheduleRecord()
}
