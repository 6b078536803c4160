/*
 * Groups a profile record with its list of setting records and one schedule record.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

data class AlertProfile(
    val alertProfileRecord: AlertProfileRecord,
    val alertSettingRecordList: List<AlertSettingsRecord>,
    val alertScheduleRecord: AlertScheduleRecord
)
