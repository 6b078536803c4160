/*
 * Holds one follower notification's stored settings, each property mapped to a named database
 * column through Room, and derives a single glucose threshold from the notification type and its
 * two bounds.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType

public data class FollowerNotificationSettingsEntity(
    @ColumnInfo(name = "notification_id") public var notificationId: String,
    @ColumnInfo(name = "notification_type")
    public var notificationType: FollowerNotificationType,
    @ColumnInfo(name = "min_value")
    public var minValue: Mgdl,
    @ColumnInfo(name = "max_value")
    public var maxValue: Mgdl,
    @ColumnInfo(name = "alarm_delay_minutes") public var alarmDelayInMinutes: Int,
    @ColumnInfo(name = "realarm_delay_minutes") public var realarmDelayInMinutes: Int,
    @ColumnInfo(name = "sound") public var sound: String,
    @ColumnInfo(name = "is_enabled") public var isEnabled: Boolean
) {
    /**
     * Computed on each read from the type: HIGH takes minValue, LOW and URGENTLOW take maxValue,
     * and NODATA has no bound so it yields zero; a LOW with min 40 and max 70 gives 70.
     */
    public val egvThreshold: Mgdl
        get() {
            return when (notificationType) {
                FollowerNotificationType.HIGH -> minValue
                FollowerNotificationType.LOW, FollowerNotificationType.URGENTLOW -> maxValue
                FollowerNotificationType.NODATA -> Mgdl(0u)
            }
        }
}
