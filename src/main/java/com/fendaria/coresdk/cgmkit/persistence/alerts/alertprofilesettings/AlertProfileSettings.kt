/*
 * Room result type that joins one profile row with its settings and its optional schedule,
 * matching each child's column_alert_profile_type_id to the profile's column_settings_profile_id;
 * Room fills both relations in a second query.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.room.Embedded
import androidx.room.Relation

data class AlertProfileSettings(
    @Embedded
    val alertProfileRecord: AlertProfileRecord,

    @Relation(
        entity = AlertSettingsRecord::class,
        parentColumn = "column_settings_profile_id",
        entityColumn = "column_alert_profile_type_id"
    )
    val alertSettingsList: List<AlertSettingsRecord>,

    @Relation(
        entity = AlertScheduleRecord::class,
        parentColumn = "column_settings_profile_id",
        entityColumn = "column_alert_profile_type_id"
    )
    val alertScheduleRecord: AlertScheduleRecord?
)
