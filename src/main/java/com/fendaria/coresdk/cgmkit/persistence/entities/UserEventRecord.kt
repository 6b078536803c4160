/*
 * Maps one row of event_table to a user event, with Room converting the enum and UUID columns
 * through RoomTypeConverter. The constructor defaults let each event type set only its own values,
 * such as glucose, insulin, carbs, activity or note. Each timestamp is an epoch Long paired with a
 * Boolean certainty flag. The update methods fill each pair from a single CalculatedTime, so the
 * value and its flag are set together. Room assigns eventID, while resolveIdentifier exposes the
 * uuid string as the identity used outside the database.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import java.util.UUID

/**
 * A user event stored in the event table.
 */
@Entity(tableName = "event_table")
@TypeConverters(RoomTypeConverter::class)
data class UserEventRecord(

    @ColumnInfo(name = "uuid")
    val uuid: UUID = UUID.randomUUID(),              // Property used to record global unique identifier.

    @ColumnInfo(name = "event_value")
    var bloodGlucoseValue: Double = 0.0,
    @ColumnInfo(name = "event_calibration_state")
    var calibrationState : CalibrationState = CalibrationState.NONE,
    @ColumnInfo(name = "egv_when_saved")
    var egvWhenSaved: Double? = 0.0,
    @ColumnInfo(name = "event_insulin_type")
    var actionType: InsulinActionType = InsulinActionType.UNKNOWN,
    @ColumnInfo(name = "event_insulin_units")
    var insulinUnits: Double = 0.0,
    @ColumnInfo(name = "event_meal_carbs_value")
    var mealCarbs: Int = 0,
    @ColumnInfo(name = "event_activity_duration")
    var activityDuration: Int = 0,
    @ColumnInfo(name = "event_activity_intensity")
    var activityIntensity: ActivityIntensity = ActivityIntensity.NONE,
    @ColumnInfo(name = "event_note_description")
    var noteDescription: String = "",

    @ColumnInfo(name = "event_date")
    var creationDate: Long,

    @ColumnInfo(name = "event_date_certainty")
    var creationDateCertainty: Boolean,

    @ColumnInfo(name = "event_type")
    var eventType: EventType,

    @ColumnInfo(name = "photo_data")
    var photoData: String?,

    @ColumnInfo(name = "meta_data")
    var metadata: String?

) : DisplayableEventDatabaseModel {

    /**
     * Unique identifier used as primary key for storing user event.
     */
    @ColumnInfo(name = "event_id")
    @PrimaryKey(autoGenerate = true)
    var eventID: Long = 0

    /**
     * Starts equal to creationDate, so a newly built event reads as last updated at creation;
     * updateLastUpdatedTime overwrites it together with its certainty flag.
     */
    @ColumnInfo(name = "last_updated_event_time")
    var lastUpdatedTime: Long = creationDate

    /**
     * Type is inferred as Boolean from creationDateCertainty, which it copies at construction to
     * stay paired with lastUpdatedTime.
     */
    @ColumnInfo(name = "last_updated_event_time_certainty")
    var lastUpdatedTimeCertainty = creationDateCertainty

    /**
     * Stays null until updateCalibrationAcknowledgedDate receives a non-null time.
     */
    @ColumnInfo(name = "event_calibration_acknowledged_date")

    var calibrationAcknowledgedDate: Long? = null

    /**
     * Paired with calibrationAcknowledgedDate and set false whenever the update method receives
     * null.
     */
    @ColumnInfo(name = "event_calibration_acknowledged_date_certainty")
    var calibrationAcknowledgedDateCertainty = false

    /**
     * Stays null until updateCalibrationProcessedDate receives a non-null time.
     */
    @ColumnInfo(name = "event_calibration_processed_date")
    var calibrationProcessedDate: Long? = null

    /**
     * Paired with calibrationProcessedDate and reset to false together with it when the update
     * method receives null.
     */
    @ColumnInfo(name = "event_calibration_processed_date_certainty")
    var calibrationProcessedDateCertainty = false

    /**
     * @suppress
     * Resolve a unique identifier for this model instance.  This identifier should be
     * unique with respect to all other model instances.
     *
     * @return A unique identifier for this model instance as a string.
     */
    override fun resolveIdentifier(): String = this.uuid.toString()

    /**
     * A null argument clears the pair to null and false; a time with epochTime 1000 and isCertain
     * true stores 1000 and true.
     */
    fun updateCalibrationAcknowledgedDate(calculatedTime: CalculatedTime?) {
        calibrationAcknowledgedDate = calculatedTime?.epochTime
        calibrationAcknowledgedDateCertainty = calculatedTime?.isCertain ?: false
    }

    /**
     * Follows the same null handling as updateCalibrationAcknowledgedDate, but writes to the
     * processed pair.
     */
    fun updateCalibrationProcessedDate(calculatedTime: CalculatedTime?) {
        calibrationProcessedDate = calculatedTime?.epochTime
        calibrationProcessedDateCertainty = calculatedTime?.isCertain ?: false
    }

    /**
     * Takes a non-null time, so unlike the calibration dates, this pair can only be replaced and
     * never cleared.
     */
    fun updateLastUpdatedTime(calculatedTime: CalculatedTime) {
        lastUpdatedTime = calculatedTime.epochTime
        lastUpdatedTimeCertainty = calculatedTime.isCertain
    }


}
