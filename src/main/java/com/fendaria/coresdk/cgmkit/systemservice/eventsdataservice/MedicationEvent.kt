/*
 * Holds one medication event as a mutable record whose fields Gson reads and writes under the
 * listed JSON names. A new event gets a random UUID string as eventId unless one is passed, and
 * that id is what resolveIdentifier returns to DisplayableEventDatabaseModel callers.
 */
package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A medication event.
 */
data class MedicationEvent(

    @SerializedName("eventId")
    var eventId: String = UUID.randomUUID().toString(),

    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: CalculatedTime,

    @SerializedName("medicationEventTime")
    var medicationEventTime: CalculatedTime,

    @SerializedName("creationTime")
    var creationTime: CalculatedTime,

    @SerializedName("dose")
    var dose: String?,

    @SerializedName("deliveryType")
    var deliveryType: MedicationDeliveryType?,

    @SerializedName("genericName")
    var genericName: String?,

    @SerializedName("isCurated")
    var isCurated: Boolean,

    @SerializedName("isCustomDose")
    var isCustomDose: Boolean,

    @SerializedName("medicationName")
    var medicationName: String,

    @SerializedName("sourcePlatform")
    var sourcePlatform: SourcePlatform,

    @SerializedName("notes")
    var notes: String?,

    @SerializedName("photoData")
    var photoData: String? = null,

    @SerializedName("metadata")
    var metadata: String? = null,

    ) : DisplayableEventDatabaseModel {

    /**
     * Returns the current eventId, so reassigning eventId after creation also changes the
     * identifier reported here.
     */
    override fun resolveIdentifier(): String {
        return eventId
    }

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, copy and
     * toString, and starts at 0 until set.
     */
    var databaseRecordId: Int = 0
}
