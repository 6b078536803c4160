/*
 * Adds a mutable sync-time string, serialized by Gson under SYNC, to the realtime glucose record,
 * which is built like its parent from a sensor reading, a time provider and a source stream.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.google.gson.annotations.SerializedName

open class FollowGlucoseRealtimeRecord : GlucoseRealtimeRecord {

    /**
     * Stays null until set, because the constructor does not take it.
     */
    @SerializedName("SYNC")
    var syncTime: String? = null

    constructor(
        sensorReading: SensorReading,
        timeProvider: ITimeProvider,
        sourceStream: SourceStream
    ) : super(sensorReading, timeProvider, sourceStream)
}
