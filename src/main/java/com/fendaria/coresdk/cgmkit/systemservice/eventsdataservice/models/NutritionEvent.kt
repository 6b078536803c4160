package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class NutritionEvent(

	/**
	 * The unique identifier of the meal event (GUID format)
	 */
    @SerializedName("eventId")
    var eventId: String = UUID.randomUUID().toString(),

    /**
     * 	Start time of the meal event.
     */
    @SerializedName("startTime")
    var startTime: CalculatedTime,

	/**
	 * 	End time of the meal event.
	 */
    @SerializedName("endTime")
    var endTime: CalculatedTime?,

    @SerializedName("creationDate")
    val creationDate: CalculatedTime,

    /**
     * Type of meal.
     */
    @SerializedName("mealType")
    var mealType: MealType? = MealType.Unknown,

    @SerializedName("foodItem")
    var foodItem: String? = "",

    /**
     * The amount of fiber of the meal event.
     */
    @SerializedName("fiber")
    var fiber: Float? = 0F,

    /**
     * The amount of carbohydrate of the meal event.
     */
    @SerializedName("carbsTotal")
    var carbsTotal: Float? = 0F,


    /**
     * The amount of fat of the meal event.
     */
    @SerializedName("fatTotal")
    var fatTotal: Float? = 0F,


    /**
     * The amount of protein of the meal event.
     */
    @SerializedName("protein")
    var protein: Float? = 0F,


    /**
     * The amount of calories of the meal event.
     */
    @SerializedName("calories")
    var calories: Float? = 0F,

    /**
     * The amount of sugar of the meal event.
     */
    @SerializedName("sugar")
    var sugar: Float? = 0F,

    /**
     * The source of the meal event
     */
    @SerializedName("sourcePlatform")
    val sourcePlatform: SourcePlatform,

    /**
     * The id of the source of the meal event
     */
    @SerializedName("sourceId")
    val sourceId: String? = "",

    /**
     * The name of the source of the meal event
     */
    @SerializedName("sourceName")
    val sourceName: String? = "",

    /**
     * The version of the source of the meal event
     */
    @SerializedName("sourceVersion")
    val sourceVersion: String? = "",

    @SerializedName("metadata")
    var metadata: String? = "",

    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: CalculatedTime,

    @SerializedName("photoData")
    var photoData: String? = null,

): DisplayableEventDatabaseModel {

    /**
     * Local database record id; not part of equality or serialization.
     */
    var databaseRecordId: Int = 0

    override fun resolveIdentifier(): String {
        return eventId
    }
}
