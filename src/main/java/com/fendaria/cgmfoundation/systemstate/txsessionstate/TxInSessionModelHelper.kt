/*
 * Holds a concrete, Gson-serializable in-session transmitter model that can be built from any
 * TxInSessionModel or from separate values. Both constructors wrap the sensor reading in a
 * BaseSensorReadingHelper and any expiration info in an ExpirationInfoHelper. The interface
 * getters sensorReading and expirationInfo return those helper fields.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@SdkAnnotation
@FendariaSerializable(type = "")
class TxInSessionModelHelper : TxInSessionModel {

    @SerializedName("areCalibrationsPermitted")
    override var areCalibrationsPermitted: Boolean

    /**
     * Has no backing field: it returns baseSensorReadingHelper, so reassigning that field changes
     * what sensorReading reports.
     */
    @get:SerializedName("sensorReading")
    override val sensorReading: BaseSensorReading
        get() = baseSensorReadingHelper

    /**
     * Stays null unless a constructor got non-null expiration info, because both constructors set
     * it only inside a let on that input.
     */
    @SerializedName("expirationInfoHelper")
    var expirationInfoHelper: ExpirationInfoHelper? = null

    /**
     * Returns the helper typed as the interface, so it is null exactly when expirationInfoHelper
     * is null.
     */
    @get:SerializedName("expirationInfo")
    override val expirationInfo: IExpirationInfo?
        get() = expirationInfoHelper

    @SerializedName("transmitterInfo")
    override var transmitterInfo: TransmitterInfo

    @SerializedName("sensorStartTime")
    override var sensorStartTime: CalculatedTime?

    @SerializedName("warmupEndTime")
    override var warmupEndTime: CalculatedTime?

    @SerializedName("baseSensorReadingHelper")
    var baseSensorReadingHelper: BaseSensorReadingHelper

    @SerializedName("pendingUserCommands")
    override var pendingUserCommands: List<PendingUserCommand>?

    @SerializedName("commandResults")
    override var commandResults: List<UserCommandResult>?

    @SerializedName("errors")
    override var errors: List<TxError>?

    constructor(model: TxInSessionModel) {
        // A null source expiration leaves the helper at its null initializer instead of wrapping
        // null.
        model.expirationInfo?.let { expirationInfoHelper = ExpirationInfoHelper(it) }
        // Always wraps the source reading in a new helper, so sensorReading on this object returns
        // the helper, not the source's own reading object.
        baseSensorReadingHelper = BaseSensorReadingHelper(model.sensorReading)
        sensorStartTime = model.sensorStartTime
        warmupEndTime = model.warmupEndTime
        areCalibrationsPermitted = model.areCalibrationsPermitted
        transmitterInfo = model.transmitterInfo
        // The three lists are assigned by reference, so this object and the source share the same
        // list instances.
        pendingUserCommands = model.pendingUserCommands
        commandResults = model.commandResults
        errors = model.errors
    }

    /**
     * Only areCalibrationsPermitted, sensorReading and transmitterInfo are required; every other
     * argument defaults to null.
     */
    constructor(
        sensorStartTime: CalculatedTime? = null,
        warmupEndTime: CalculatedTime? = null,
        areCalibrationsPermitted: Boolean,
        sensorReading: BaseSensorReading,
        expirationInfo: IExpirationInfo? = null,
        transmitterInfo: TransmitterInfo,
        pendingUserCommands: List<PendingUserCommand>? = null,
        commandResults: List<UserCommandResult>? = null,
        errors: List<TxError>? = null
    ) {
        expirationInfo?.let { expirationInfoHelper = ExpirationInfoHelper(it) }
        baseSensorReadingHelper = BaseSensorReadingHelper(sensorReading)
        this.sensorStartTime = sensorStartTime
        this.warmupEndTime = warmupEndTime
        this.areCalibrationsPermitted = areCalibrationsPermitted
        this.transmitterInfo = transmitterInfo
        this.pendingUserCommands = pendingUserCommands
        this.commandResults = commandResults
        this.errors = errors
    }
}
