package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
class TxSignalLossModelHelper : TxSignalLossModel {

    @SerializedName("baseSensorReadingHelper")
    lateinit var baseSensorReadingHelper: BaseSensorReadingHelper

    @SerializedName("expirationInfo")
    override var expirationInfo: IExpirationInfo? = null

    @SerializedName("sensorStartTime")
    override var sensorStartTime: CalculatedTime? = null

    @SerializedName("warmupEndTime")
    override var warmupEndTime: CalculatedTime? = null

    @SerializedName("inSessionAlgorithmState")
    override lateinit var inSessionAlgorithmState: TxAlgorithmState.InSession

    @SerializedName("transmitterInfo")
    override lateinit var transmitterInfo: TransmitterInfo

    @SerializedName("pendingUserCommands")
    override var pendingUserCommands: List<PendingUserCommand>? = null

    @SerializedName("commandResults")
    override var commandResults: List<UserCommandResult>? = null

    @SerializedName("errors")
    override var errors: List<TxError>? = null

    // The helper itself serves as the sensor reading.
    override val sensorReading: BaseSensorReading
        @SerializedName("sensorReading")
        get() {
             return baseSensorReadingHelper
        }

    /**
     * Initializes TxSignalLossModel from attributes.
     *
     * @param sensorReading                   The BaseSensorReading to wrap.
     * @param expirationInfo                  The transmitter's sensor expiration information. Optional.
     * @param sensorStartTime             The time at which the sensor was started. Optional.
     * @param warmupEndTime               The time at which the sensor warmup completed. Optional.
     * @param inSessionAlgorithmState    The current algorithm state.
     * @param transmitterInfo             The transmitter's information.
     * @param pendingUserCommands         A list of pending user commands. Optional.
     * @param commandResults              A list of command results. Optional.
     * @param errors                      A list of errors. Optional.
     */
    constructor(
        sensorReading: BaseSensorReading,
        expirationInfo: IExpirationInfo? = null,
        sensorStartTime: CalculatedTime? = null,
        warmupEndTime: CalculatedTime? = null,
        inSessionAlgorithmState: TxAlgorithmState.InSession,
        transmitterInfo: TransmitterInfo,
        pendingUserCommands: List<PendingUserCommand>? = null,
        commandResults: List<UserCommandResult>? = null,
        errors: List<TxError>? = null
    ) {
        this.baseSensorReadingHelper = BaseSensorReadingHelper(sensorReading)
        expirationInfo?.let {
            this.expirationInfo = ExpirationInfoHelper(it)
        }
        this.sensorStartTime = sensorStartTime
        this.warmupEndTime = warmupEndTime
        this.inSessionAlgorithmState = inSessionAlgorithmState
        this.transmitterInfo = transmitterInfo
        this.pendingUserCommands = pendingUserCommands
        this.commandResults = commandResults
        this.errors = errors
    }

    /**
     * Converts the specified TxSignalLossModel into TxSignalLossModelHelper
     *
     * @param state The TxSignalLossModel to convert. Its expiration info is wrapped in an ExpirationInfoHelper.
     */
    constructor (state: TxSignalLossModel) {
        this.baseSensorReadingHelper = BaseSensorReadingHelper(state.sensorReading)
        state.expirationInfo?.let {
            this.expirationInfo = ExpirationInfoHelper(it)
        }
        this.sensorStartTime = state.sensorStartTime
        this.warmupEndTime = state.warmupEndTime
        this.inSessionAlgorithmState = state.inSessionAlgorithmState
        this.transmitterInfo = state.transmitterInfo
        this.pendingUserCommands = state.pendingUserCommands
        this.commandResults = state.commandResults
        this.errors = state.errors
    }
}
