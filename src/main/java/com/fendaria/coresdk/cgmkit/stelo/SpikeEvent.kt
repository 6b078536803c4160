/*
 * Holds one spike event tied to a transmitter glucose reading, with Gson names that match each
 * property name. The secondary constructor takes the reading time as a Date, wraps its epoch
 * milliseconds in CalculatedTime, and passes recordedTime through twice, so a new event starts
 * with lastUpdatedTime equal to recordedTime.
 */
package com.fendaria.coresdk.cgmkit.stelo

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SpikeEvent(
    @SerializedName("eventId")
    var eventId: String,
    @SerializedName("recordedTime")
    var recordedTime: CalculatedTime,
    @SerializedName("transmitterId")
    var transmitterId: String,
    @SerializedName("glucoseReadingTimestamp")
    var glucoseReadingTimestamp: CalculatedTime,
    @SerializedName("egvTxTime")
    var egvTxTime: UInt,
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: CalculatedTime,
    @SerializedName("traceId")
    val traceId: String,
    @SerializedName("spikeReason")
    var spikeReason: SpikeReason?,
    @SerializedName("note")
    var note: String?
) : DisplayableEventDatabaseModel {

    /**
     * The model is identified by eventId alone, so two events with the same eventId resolve alike
     * even if their other fields differ.
     */
    override fun resolveIdentifier(): String {
        return eventId;
    }

    // The recorded time is also used as the last updated time.
    constructor(
        eventId: String,
        recordedTime: CalculatedTime,
        transmitterId: String,
        glucoseReadingTimestamp: Date,
        egvTxTime: UInt,
        traceId: String,
        spikeReason: SpikeReason? = null,
        note: String? = null
    ) : this(eventId, recordedTime, transmitterId,
        CalculatedTime(glucoseReadingTimestamp.time, false),
        egvTxTime, recordedTime, traceId, spikeReason, note)

    /**
     * This is declared in the body, so equals, hashCode, copy and toString ignore it, and every
     * instance starts at 0 until it is assigned.
     */
    var databaseRecordId: Int = 0

}
