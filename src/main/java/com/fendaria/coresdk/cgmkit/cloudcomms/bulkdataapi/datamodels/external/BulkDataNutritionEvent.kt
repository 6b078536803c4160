/*
 * Models one nutrition event as a bulk-data record that Gson serializes under the PascalCase keys
 * given by each SerializedName. The secondary constructor takes CalculatedTime values and a
 * RecordStatus, turns each time's epochTime into a Date and formats it with formatDisplayTime, and
 * stores the status as its toString text. Both constructors end in the same string-based primary
 * constructor, so a record built either way has the same shape. The recordType and timestamp
 * getters expose the record through IBulkDataRecord, and timestamp parses the stored recordedTime
 * string back into a Date.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

import java.util.Date

@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataNutritionEvent
/**
 * The primary constructor takes times and status as ready-made strings. Only eventId, startTime,
 * sourcePlatform, recordStatus and recordedTime are non-null, so every nutrient value and endTime
 * may be absent.
 */
constructor(
    @SerializedName("EventId")
    val eventId: String,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String?,
    @SerializedName("MealType")
    val mealType: MealType?,
    @SerializedName("FoodItem")
    val foodItem: String?,
    @SerializedName("Fiber")
    val fiber: Float?,
    @SerializedName("CarbsTotal")
    val carbsTotal: Float?,
    @SerializedName("FatTotal")
    val fatTotal: Float?,
    @SerializedName("Protein")
    val protein: Float?,
    @SerializedName("Calories")
    val calories: Float?,
    @SerializedName("Sugar")
    val sugar: Float?,
    @SerializedName("SourcePlatform")
    val sourcePlatform: SourcePlatform,
    @SerializedName("SourceId")
    val sourceId: String?,
    @SerializedName("SourceName")
    val sourceName: String?,
    @SerializedName("SourceVersion")
    val sourceVersion: String?,
    @SerializedName("Metadata")
    val metadata: String?,
    @SerializedName("RecordStatus")
    val recordStatus: String,
    @SerializedName("RecordedTime")
    val recordedTime: String,
    @SerializedName("PhotoData")
    val photoData: String?
) : IBulkDataRecord {
    // Times are stored as display-formatted strings
    constructor(
        eventId: String,
        startTime: CalculatedTime,
        endTime: CalculatedTime?,
        mealType: MealType?,
        foodItem: String?,
        fiber: Float?,
        carbsTotal: Float?,
        fatTotal: Float?,
        protein: Float?,
        calories: Float?,
        sugar: Float?,
        sourcePlatform: SourcePlatform,
        sourceId: String?,
        sourceName: String?,
        sourceVersion: String?,
        metadata: String?,
        recordStatus: RecordStatus,
        recordedTime: CalculatedTime,
        photoData: String?
    ): this(
        eventId,
        Date(startTime.epochTime).formatDisplayTime(),
        endTime?.let { Date(it.epochTime).formatDisplayTime() },
        mealType,
        foodItem,
        fiber,
        carbsTotal,
        fatTotal,
        protein,
        calories,
        sugar,
        sourcePlatform,
        sourceId,
        sourceName,
        sourceVersion,
        metadata,
        recordStatus.toString(),
        Date(recordedTime.epochTime).formatDisplayTime(),
        photoData
    )
    // This property is declared in the class body, so the data class's generated equals, hashCode,
    // toString, copy and componentN functions leave it out.
    @Suppress("MemberVisibilityCanBePrivate")
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    // The type is fixed for every instance, whatever the field values are.
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.NutritionEventRecord
    // The timestamp comes from recordedTime, not startTime. It is parsed again on each read, so it
    // holds only the detail that survives the display-time string.
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()
}
