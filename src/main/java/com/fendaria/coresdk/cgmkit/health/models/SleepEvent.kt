package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.google.gson.annotations.SerializedName

public data class SleepEvent(
    /* The ID of the sleep event */
    @SerializedName("eventId") val eventId: String,

    /* The creation time of the event */
    @SerializedName("creationTime") val creationTime: CalculatedTime,

    /* The last updated time of the event */
    @SerializedName("lastUpdatedTime") var lastUpdatedTime: CalculatedTime,

    /* The start time of the sleep event */
    @SerializedName("startTime") val startTime: CalculatedTime,

    /* The end time of the sleep event */
    @SerializedName("endTime") var endTime: CalculatedTime,

    /* The asleep duration of the sleep event */
    @SerializedName("asleepDuration")
    var asleepDuration: Long,

    /* The metadata of the sleep event */
    @SerializedName("metadata")
    var metadata: String,

    /* The source record ID of the sleep event */
    @SerializedName("sourceRecordId")
    var sourceRecordId: String,

    /* The source of the record */
    @SerializedName("sourceId")
    var sourceId: String,

    /* The processed record ID of the sleep event */
    @SerializedName("processedRecordId")
    var processedRecordId: String?

) : DisplayableEventDatabaseModel {
    // database record ID
    var databaseRecordId = 0

    // Time between the start and the end of the sleep event
    fun duration(): Long = endTime.epochTime - startTime.epochTime

    // The event IDs that this sleep event is composed of. Initially just the event ID
    // of the sleep event itself
    var backingRecordIds: MutableList<String> =
        mutableListOf(eventId) // tells us which records this type of event was derived from

    override fun resolveIdentifier(): String = eventId
}
