/*
 * Models a fasting glucose event as a Gson-serializable record that implements
 * DisplayableEventDatabaseModel and is identified by its eventId string, which defaults to a fresh
 * random UUID when none is passed.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class FastingGlucose(
    @SerializedName("eventId")
    var eventId: String = UUID.randomUUID().toString(),
    @SerializedName("creationDate")
    val creationDate: CalculatedTime,
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: CalculatedTime,
    @SerializedName("eventTime")
    var eventTime: CalculatedTime,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("manualGlucoseValue")
    var manualGlucoseValue: Mgdl? = null,
    @SerializedName("photoData")
    var photoData: String? = null,
    @SerializedName("metadata")
    var metadata: String? = null,
) : DisplayableEventDatabaseModel {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString.
     */
    var databaseRecordId : Int = 0
    /**
     * Returns the current eventId, so reassigning that var also changes the identifier.
     */
    override fun resolveIdentifier(): String {
        return eventId
    }
}
