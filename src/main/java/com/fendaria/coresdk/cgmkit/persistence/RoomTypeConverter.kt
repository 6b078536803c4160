/*
 * Converts column values for Room in both directions: each from/to pair turns a domain value into
 * a String, Int or Long column and back, so the two functions of a pair must stay exact inverses.
 * Enums are stored either by constant name or by their integer code, and a code is found again by
 * scanning values(). Structured values are stored as JSON text through kotlinx.serialization.
 * Renaming an enum constant stored by name, or changing a stored code, makes existing rows
 * unreadable.
 */
package com.fendaria.coresdk.cgmkit.persistence

import androidx.room.TypeConverter

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.pendataservice.models.ManufacturerInfo
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

import java.util.Date
import java.util.UUID

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Type converters hub required to store some object types in database
 * that are not directly supported by Room.
 */
class RoomTypeConverter {

    /**
     * Stores the UUID in its canonical hyphenated text form; UUID.fromString in toUUID throws
     * IllegalArgumentException on text that is not in that form.
     */
    @TypeConverter
    fun fromUUID(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun toUUID(value: String): UUID = UUID.fromString(value)

    /**
     * The column holds the stream's rawValue, so that value must stay stable for rows already
     * written.
     */
    @TypeConverter
    fun fromSourceStream(value: SourceStream) = value.rawValue

    @TypeConverter
    fun toSourceStream(value: String) = SourceStream.fromRawValue(value)

    @TypeConverter
    fun fromBulkDataRoute(bulkDataRoute: BulkDataRoute) = bulkDataRoute.value

    /**
     * find returns null when no constant carries the stored code, so an unknown Int reads back as
     * null instead of throwing.
     */
    @TypeConverter
    fun toBulkDataRoute(value: Int) = BulkDataRoute.values().find { it.value == value }

    /**
     * The list is written as a JSON array, so an empty list is stored as [] and reads back as an
     * empty list, and the order of days is kept.
     */
    @TypeConverter
    fun fromList(value: List<DaysOfWeek>): String {
        // Serializes the list of days as a JSON string
        return kotlinx.serialization.json.Json.encodeToString(value)
    }

    @TypeConverter
    fun toList(value: String): List<DaysOfWeek> {
        // Deserializes the list of days from a JSON string
        return kotlinx.serialization.json.Json.decodeFromString<List<DaysOfWeek>>(value)
    }

    @TypeConverter
    fun fromTrend(trend: TrendArrow): String = trend.name

    /**
     * enumValueOf throws IllegalArgumentException when the stored name matches no current
     * TrendArrow constant.
     */
    @TypeConverter
    fun toTrend(trendName: String): TrendArrow = enumValueOf(trendName)

    /**
     * Despite the names, fromTimestamp reads a column of epoch milliseconds and dateToTimestamp
     * writes one; null passes through unchanged in both directions.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?) = if (value == null) null else Date(value)

    @TypeConverter
    fun dateToTimestamp(date: Date?) = date?.time

    /**
     * Null is stored as 0 and toMgdl turns 0 back into null, so 0 serves as the absent marker:
     * null gives 0 and then null, and 120 gives 120 and then Mgdl(120u), but a real reading of 0
     * would read back as null.
     */
    @TypeConverter
    fun fromMgdl(mgdl: Mgdl?) = mgdl?.valueInMgdl?.toInt() ?: 0

    @TypeConverter
    fun toMgdl(value: Int) = if (value == 0) null else Mgdl(value.toUInt())

    @TypeConverter
    fun fromManufacturerInfo(value: ManufacturerInfo): String {
        // Passing the serializer explicitly ties the column format to ManufacturerInfo's
        // serializable properties, so renaming one of them breaks decoding of stored rows.
        return kotlinx.serialization.json.Json.encodeToString(
            ManufacturerInfo.serializer(),
            value,
        )
    }

    @TypeConverter
    fun toManufacturerInfo(value: String): ManufacturerInfo {
        return kotlinx.serialization.json.Json.decodeFromString<ManufacturerInfo>(
            ManufacturerInfo.serializer(),
            value,
        )
    }

    /**
     * first throws NoSuchElementException when no constant has the stored code; the other
     * code-based lookups that use first behave the same way.
     */
    @TypeConverter
    fun toActivityIntensity(value: Int) = ActivityIntensity.values().first { it.value == value }

    @TypeConverter
    fun fromActivityIntensity(value: ActivityIntensity) = value.value

    /**
     * Stored by constant name, so valueOf throws IllegalArgumentException for names that no longer
     * exist.
     */
    @TypeConverter
    fun toAlertProfileType(alertProfileTypeName: String): AlertProfileType {
        return AlertProfileType.valueOf(alertProfileTypeName)
    }

    @TypeConverter
    fun fromAlertProfileType(alertProfileType: AlertProfileType): String {
        return alertProfileType.name
    }

    @TypeConverter
    fun toAlertTypes(alertType: String): AlertTypes {
        return AlertTypes.valueOf(alertType)
    }

    @TypeConverter
    fun fromAlertTypes(alertTypes: AlertTypes): String {
        return alertTypes.name
    }

    @TypeConverter
    fun toAlertSound(alertSoundName: String) : AlertSound {
        return AlertSound.valueOf(alertSoundName)
    }

    @TypeConverter
    fun fromAlertSound(alertSound: AlertSound): String {
        return alertSound.name
    }

    @TypeConverter
    fun toAlertSoundIntenseSetting(alertSoundIntenseSetting: String): AlertSoundIntenseSetting {
        return AlertSoundIntenseSetting.valueOf(alertSoundIntenseSetting)
    }

    @TypeConverter
    fun fromAlertSoundIntenseSetting(alertSoundIntenseSetting: AlertSoundIntenseSetting): String {
        return alertSoundIntenseSetting.name
    }

    @TypeConverter
    fun toAlertSoundSetting(alertSoundSettingName: String): AlertSoundSetting {
        return AlertSoundSetting.valueOf(alertSoundSettingName)
    }

    @TypeConverter
    fun fromAlertSoundSetting(alertSoundSetting: AlertSoundSetting): String {
        return alertSoundSetting.name
    }

    /**
     * The status is kept as its integer code; codes must be unique, because first returns the
     * earliest constant that matches.
     */
    @TypeConverter
    fun toAlertStatusType(alertStatusType: Int): AlertStatusType {
        return AlertStatusType.values().first { it.value == alertStatusType }
    }

    @TypeConverter
    fun fromAlertStatusType(alertStatusType: AlertStatusType): Int {
        return alertStatusType.value
    }

    @TypeConverter
    fun toCalibrationState(calibrationState: Int): CalibrationState {
        return CalibrationState.values().first { it.value == calibrationState }
    }

    @TypeConverter
    fun fromCalibrationState(calibrationState: CalibrationState): Int {
        return calibrationState.value
    }

    @TypeConverter
    fun toEventType(eventType: Int): EventType {
        return EventType.values().first { it.value == eventType }
    }

    @TypeConverter
    fun fromEventType(eventType: EventType): Int {
        return eventType.value
    }

    @TypeConverter
    fun fromFollowerPermissions(followerPermissions: FollowerPermissions?): Int? {
        return followerPermissions?.value
    }

    /**
     * A null column is compared against every constant like any other code, and the result is
     * non-null, so first throws when nothing matches, unlike the firstOrNull lookup below.
     */
    @TypeConverter
    fun toFollowerPermissions(followerPermissions: Int?): FollowerPermissions {
        return FollowerPermissions.values().first {
            it.value == followerPermissions
        }
    }

    @TypeConverter
    fun fromFollowerRelationship(followerRelationship: FollowerRelationship?): Int? {
        return followerRelationship?.id
    }

    /**
     * firstOrNull makes both a null column and an unknown id read back as null.
     */
    @TypeConverter
    fun toFollowerRelationship(followerRelationship: Int?): FollowerRelationship? {
        return FollowerRelationship.values().firstOrNull {
            it.id == followerRelationship
        }
    }

    @TypeConverter
    fun fromInsulinType(actionType: InsulinActionType?): Int? {
        return actionType?.value
    }

    @TypeConverter
    fun toInsulinType(insulinType: Int?): InsulinActionType? {
        // let passes a null column straight through as null, but a non-null code with no matching
        // constant still throws from first.
        return insulinType?.let { type ->
            InsulinActionType.values().first {
                it.value == type
            }
        }
    }
}
