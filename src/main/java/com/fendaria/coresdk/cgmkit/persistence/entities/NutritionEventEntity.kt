package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

/**
 * Represents a nutrition event in the nutrition table.
 */
@Entity(tableName = "nutrition_event_table", indices = [Index("event_id", unique = true)])
@TypeConverters(RoomTypeConverter::class)
data class NutritionEventEntity(
    /**
     * A unique identifier of the event.
     */
    @ColumnInfo(name = "event_id")
    val eventId: String,
    /**
     * The start time of the event.
     */
    @Embedded(prefix = "start_time_") val startTime: CalculatedTime,
    /**
     * The end time of the event.
     */
    @Embedded(prefix = "end_time_") val endTime: CalculatedTime?,

    /**
     * The creation date of the sample.
     */
    @Embedded(prefix = "creation_date_") var creationDate: CalculatedTime,

    /**
     * The meal type.
     */
    @ColumnInfo(name = "meal_name") val mealType: MealType?,

    /**
     * Food item.
     */
    @ColumnInfo(name = "food_item") var foodItem: String?,

    /**
     * The amount of fiber.
     */
    @ColumnInfo(name = "fiber") val fiber: Float?,

    /**
     * The amount of carbohydrates.
     */
    @ColumnInfo(name = "carbs_total") var carbsTotal: Float?,

    /**
     * The total amount of fats.
     */
    @ColumnInfo(name = "fat_total") val fatTotal: Float?,

    /**
     * The amount of protein.
     */
    @ColumnInfo(name = "protein") val protein: Float?,

    /**
     * The amount of energy from food in calories.
     */
    @ColumnInfo(name = "calories") val calories: Float?,

    /**
     * The amount of sugar.
     */
    @ColumnInfo(name = "sugar") val sugar: Float?,

    /**
     * The source platform of the sample.
     */
    @ColumnInfo(name = "source_platform") var sourcePlatform: SourcePlatform,

    /**
     * Identifier of the source of the sample.
     */
    @ColumnInfo(name = "source_id") val sourceId: String?,

    /**
     * Name of the source of the sample.
     */
    @ColumnInfo(name = "source_name") val sourceName: String?,

    /**
     * Version of the source of the sample.
     */
    @ColumnInfo(name = "source_version") val sourceVersion: String?,

    /**
     * Metadata of the sample.
     */
    @ColumnInfo(name = "metadata") val metadata: String?,

    /**
     * The last updated time of the nutrition sample record.
     */
    @Embedded(prefix = "last_updated_event_time_") var lastUpdatedTime: CalculatedTime,

    @ColumnInfo(name = "photo_data") val photoData: String?
) {
    /**
     * A unique identifier of the record in the nutrition_event_table, added automatically by the db.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "database_record_id")
    var databaseRecordId: Int = 0
}
