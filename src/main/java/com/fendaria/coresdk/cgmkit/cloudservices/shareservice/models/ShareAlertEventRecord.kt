/*
 * Holds one alert event for the Share service and is serialized with Gson, which writes each
 * property under its annotated key, such as "AlertId" or "RecordedTime". The primary constructor
 * stores the alert name and source stream as plain strings. Three secondary constructors take a
 * typed alert (fixed, glucose or push notification) and a SourceStream, pass each one's rawValue
 * to the primary constructor, and leave the timestamp empty and the record version at its default.
 * The alertId, txSw and timeStamp properties are var, so they can be changed after the record is
 * built.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudFixedAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudPushNotificationAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.google.gson.annotations.SerializedName

/**
 * Alert event record of the Share service.
 */
data class ShareAlertEventRecord(
    @SerializedName("AlertId") var alertId: String,
    @SerializedName("RecordedTime") val recordedTime: String,
    @SerializedName("AlertName") val alertName: String,
    @SerializedName("AlertState") val alertState: CloudAlertState,
    @SerializedName("SourceStream") val sourceStream: String,
    @SerializedName("TxSW") var txSw: String?,
    @SerializedName("Timestamp") var timeStamp: String = "",
    @SerializedName("RecordVersion") val recordVersion: String = _u1ac6u1acd.`_ᫎ`("",
        (_u1ad8u1ada.ࡡ() xor 0x47c4).toShort()
    )
) : IRealtimeRecord {

    // Secondary Constructors
    constructor(
        alertId: String,
        recordedTime: String,
        alertName: CloudFixedAlert,
        alertState: CloudAlertState,
        sourceStream: SourceStream,
        txSw: String?
    ) : this(alertId, recordedTime, alertName.rawValue, alertState, sourceStream.rawValue, txSw)

    /**
     * Glucose-alert variant; once the name is stored as rawValue, the record no longer shows which
     * alert type it came from.
     */
    constructor(
        alertId: String,
        recordedTime: String,
        alertName: CloudGlucoseAlert,
        alertState: CloudAlertState,
        sourceStream: SourceStream,
        txSw: String?
    ) : this(alertId, recordedTime, alertName.rawValue, alertState, sourceStream.rawValue, txSw)

    /**
     * Push-notification variant; it leaves timeStamp as "", so any caller that needs a timestamp
     * must set it after construction.
     */
    constructor(
        alertId: String,
        recordedTime: String,
        alertName: CloudPushNotificationAlert,
        alertState: CloudAlertState,
        sourceStream: SourceStream,
        txSw: String?
    ) : this(alertId, recordedTime, alertName.rawValue, alertState, sourceStream.rawValue, txSw)

}
