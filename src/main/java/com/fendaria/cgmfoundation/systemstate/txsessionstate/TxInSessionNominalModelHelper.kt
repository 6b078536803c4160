/*
 * Wraps a TxInSessionNominalModel in a form that Gson can serialize. The sensor reading and
 * expiration info are held as helper objects in their own fields, and the interface properties
 * sensorReading and expirationInfo read back through those helpers. The other properties are
 * stored directly. Both constructors fill the same fields: one takes individual values, the other
 * takes any existing model.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
class TxInSessionNominalModelHelper : TxInSessionNominalModel {

    /**
     * Only the reading, the calibration flag and the transmitter info are required; the other
     * arguments default to null.
     */
    constructor(

            sensorReading: NominalSensorReading,
            expirationInfo: IExpirationInfo? = null,
            sensorStartTime: CalculatedTime? = null,
            warmupEndTime: CalculatedTime? = null,

            areCalibrationsPermitted: Boolean,

            transmitterInfo: TransmitterInfo,

            pendingUserCommands: List<PendingUserCommand>? = null,
            commandResults: List<UserCommandResult>? = null,
            errors: List<TxError>? = null

    ) {
        nominalSensorReadingHelper = NominalSensorReadingHelper(sensorReading)

        // With no expiration info the helper field stays null, so the expirationInfo getter also
        // returns null.
        if (expirationInfo != null) {
            expirationInfoHelper = ExpirationInfoHelper(expirationInfo)
        }

        this.sensorStartTime = sensorStartTime

        this.warmupEndTime = warmupEndTime
        this.areCalibrationsPermitted = areCalibrationsPermitted

        this.transmitterInfo = transmitterInfo

        this.pendingUserCommands = pendingUserCommands
        this.commandResults = commandResults

        this.errors = errors
    }

    /**
     * The lists and times are assigned by reference from the source model, so both objects share
     * the same list instances.
     */
    constructor(model: TxInSessionNominalModel) {
        nominalSensorReadingHelper = NominalSensorReadingHelper(model.sensorReading)

        val expirationInfo = model.expirationInfo
        if (expirationInfo != null) {
            expirationInfoHelper = ExpirationInfoHelper(expirationInfo)
        }

        sensorStartTime = model.sensorStartTime

        warmupEndTime = model.warmupEndTime
        areCalibrationsPermitted = model.areCalibrationsPermitted

        transmitterInfo = model.transmitterInfo

        pendingUserCommands = model.pendingUserCommands
        commandResults = model.commandResults

        errors = model.errors
    }

    @SerializedName("areCalibrationsPermitted")
    override var areCalibrationsPermitted: Boolean = false

    @SerializedName("commandResults")
    override var commandResults: List<UserCommandResult>? = null

    @SerializedName("errors")
    override var errors: List<TxError>? = null

    @SerializedName("pendingUserCommands")
    override var pendingUserCommands: List<PendingUserCommand>? = null

    @SerializedName("sensorStartTime")
    override var sensorStartTime: CalculatedTime? = null

    /**
     * This field has no initializer, so every constructor must assign it before it returns.
     */
    @SerializedName("transmitterInfo")
    override var transmitterInfo: TransmitterInfo

    @SerializedName("warmupEndTime")
    override var warmupEndTime: CalculatedTime? = null

    /**
     * This property has no field of its own; it returns whatever expirationInfoHelper currently
     * holds.
     */
    @get:SerializedName("expirationInfo")
    override val expirationInfo: IExpirationInfo?
        get() = expirationInfoHelper

    /**
     * This field is non-null with no default, so each constructor builds the helper first.
     */
    @SerializedName("nominalSensorReadingHelper")
    var nominalSensorReadingHelper: NominalSensorReadingHelper

    @SerializedName("expirationInfoHelper")
    var expirationInfoHelper: ExpirationInfoHelper? = null

    // The reading is exposed through its serializable helper
    override val sensorReading: NominalSensorReading
        /**
         * Reassigning nominalSensorReadingHelper changes what sensorReading returns.
         */
        @SerializedName("nominalSensorReading") get() = nominalSensorReadingHelper
}
