/*
 * Answers transmitter queries by running request commands over a BLE link on the profile's control
 * point, then casting each command's response to the type it expects. Until subscribe has stored a
 * link, every query returns null. subscribe subscribes to the control point and to the exchange
 * variable (with notifications), and only then keeps the link. getSensorReading caches the latest
 * EGV response, which backs txTime and txFailure and must exist before getBackfillData can run.
 * Bulk downloads (encryption info, backfill and diagnostics) go to streamingService, which uses
 * both characteristics.
 */
package com.fendaria.coresdk.transmitterG7.query

import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7Profile
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.IBleSubcribable
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider
import com.fendaria.coresdk.transmitterG7.StreamSettingResults
import com.fendaria.coresdk.transmitterG7.StreamingService
import com.fendaria.coresdk.transmitterG7.command.request.Calibrate
import com.fendaria.coresdk.transmitterG7.command.request.GetCalibrationBounds
import com.fendaria.coresdk.transmitterG7.command.request.GetEgv
import com.fendaria.coresdk.transmitterG7.command.request.GetStaticInfo
import com.fendaria.coresdk.transmitterG7.command.request.StopSession
import com.fendaria.coresdk.transmitterG7.command.request.StreamMaxSize
import com.fendaria.coresdk.transmitterG7.command.request.StreamSpeed
import com.fendaria.coresdk.transmitterG7.command.request.Whitelist
import com.fendaria.coresdk.transmitterG7.command.response.CalibrateResponse
import com.fendaria.coresdk.transmitterG7.command.response.CalibrationBoundsResponse
import com.fendaria.coresdk.transmitterG7.command.response.EgvResponse
import com.fendaria.coresdk.transmitterG7.command.response.StopSessionResponse
import com.fendaria.coresdk.transmitterG7.command.response.StreamSizeResponse
import com.fendaria.coresdk.transmitterG7.command.response.StreamSpeedResponse
import com.fendaria.coresdk.transmitterG7.command.response.WhitelistResponse

internal class G7TxRecordProvider(
    private val profile: G7Profile,
    private val streamingService: StreamingService,
) : IG7TxRecordProvider, IBleSubcribable {

    /**
     * Stays null until subscribe finishes. Every query checks it first and returns null while it
     * is unset.
     */
    internal var bleCommunication: IBleCommunication? = null

    /**
     * Only getSensorReading writes this field. It becomes null again whenever a reading's response
     * is missing or of another type.
     */
    private var latestEgvResponse: EgvResponse? = null

    /**
     * Reads 0u until a sensor reading has been cached.
     */
    override val txTime: UInt
        get() = latestEgvResponse?.txTime ?: 0u

    override val txFailure: Boolean
        get() = latestEgvResponse?.isTxFailure ?: false

    override suspend fun getStaticInfo(): G7StaticInfo? {
        // Copying the link into a local value lets it be used as non-null, and keeps one link for
        // the whole call even if the property changes meanwhile.
        val bleCommunication = this.bleCommunication ?: return null

        // Stays null if the command never invokes the callback during execute.
        var result: G7StaticInfo? = null

        // The command hands the parsed info to this callback
        val command = GetStaticInfo(bleCommunication, profile.controlPoint) {
            result = it
        }
        command.execute()

        return result
    }

    override suspend fun getStreamSizeAndRate(): StreamSettingResults? {
        val bleCommunication = this.bleCommunication ?: return null

        val streamSpeed = StreamSpeed(bleCommunication, profile.controlPoint)
        streamSpeed.execute()
        // The speed is null if there is no response or it is not a StreamSpeedResponse. The size
        // lookup below runs either way.
        val speedSetting = (streamSpeed.commandResponse as? StreamSpeedResponse)?.speed?.value?.toUInt()

        val streamSize = StreamMaxSize(bleCommunication, profile.controlPoint)
        streamSize.execute()
        val size = (streamSize.commandResponse as? StreamSizeResponse)?.size

        // The result object is returned even when size or speed, or both, are null. The caller
        // must check each field.
        return StreamSettingResults(size, speedSetting)
    }

    override suspend fun getDeviceList(): G7DeviceList? {
        val bleCommunication = this.bleCommunication ?: return null

        val command = Whitelist(bleCommunication, profile.controlPoint)
        command.execute()
        // A missing or mismatched response yields null rather than a partly filled list.
        val response = command.commandResponse as? WhitelistResponse ?: return null
        return G7DeviceList(
            response.maxDevices,
            response.displayIds,
            response.displayTypes,
            response.restrictions
        )
    }

    override suspend fun getCalibrationBounds(): G7CalibrationBounds? {
        val bleCommunication = this.bleCommunication ?: return null

        val command = GetCalibrationBounds(bleCommunication, profile.controlPoint)
        command.execute()
        val response = command.commandResponse as? CalibrationBoundsResponse ?: return null

        // Only sessionNumber and lastBGvalue are converted to UInt. The other fields pass through
        // unchanged.
        return G7CalibrationBounds(
            response.sessionNumber.toUInt(),
            response.sessionSignature,
            response.lastBGvalue.toUInt(),
            response.lastCalibrationTime,
            response.calibrationProcessingStatus,
            response.calibrationsPermitted,
            response.lastBGDisplay,
            response.lastProcessingUpdateTime,
        )
    }

    override suspend fun getSensorReading(): G7Reading? {
        val bleCommunication = this.bleCommunication ?: return null
        val command = GetEgv(bleCommunication, profile.controlPoint)
        command.execute()

        // A failed reading clears the cache, so getBackfillData returns null until a later reading
        // succeeds.
        latestEgvResponse = command.commandResponse as? EgvResponse

        return latestEgvResponse?.let {
            G7Reading(it)
        }
    }

    override suspend fun getCalibrationStatus(calibrationTimeSeconds: UInt, meterValue: Int): G7CalibrationStatus? {
        val bleCommunication = this.bleCommunication ?: return null

        // Int.toUShort keeps only the low 16 bits, so -1 is sent as 65535 and 70000 as 4464.
        val command = Calibrate(bleCommunication, profile.controlPoint, meterValue.toUShort(), calibrationTimeSeconds)
        command.execute()

        return (command.commandResponse as? CalibrateResponse)?.status
    }

    override suspend fun getStopSensorStatus(stopTimeSeconds: UInt, stopReason: G7ManualStopReason): G7StopSensorStatus? {
        val bleCommunication = this.bleCommunication ?: return null

        val command = StopSession(bleCommunication, profile.controlPoint, stopTimeSeconds, stopReason)
        command.execute()
        // The result is null when the response is missing or is not a StopSessionResponse.
        return (command.commandResponse as? StopSessionResponse)?.stopCode
    }

    override suspend fun getEncryptionInfo(): G7EncryptionInfo? {
        val bleCommunication = this.bleCommunication ?: return null

        // The exchange variable is passed along because it is the characteristic that subscribe
        // enabled notifications on.
        return streamingService.downloadEncryptionInfo(bleCommunication, profile.controlPoint, profile.exchangeVariable)
    }

    override suspend fun getBackfillData(): List<G7Reading>? {
        val bleCommunication = this.bleCommunication ?: return null
        // Backfill needs the reading cached by getSensorReading, so that call must succeed first.
        val latestEgvResponse = this.latestEgvResponse ?: return null

        return streamingService.downloadBackfill(bleCommunication, profile.controlPoint, profile.exchangeVariable, latestEgvResponse)
    }

    override suspend fun getDiagnosticInfo(latestTxTime: UInt): List<G7DiagnosticReading>? {
        val bleCommunication = this.bleCommunication ?: return null

        // The caller supplies latestTxTime here; the cached txTime is not used.
        return streamingService.downloadDiagnosticData(bleCommunication, profile.controlPoint, profile.exchangeVariable, latestTxTime)
    }

    /**
     * Both subscriptions complete before the link is stored, so queries keep returning null until
     * then. If either subscription throws, no link is kept.
     */
    override suspend fun subscribe(bleCommunication: IBleCommunication) {
        bleCommunication.subscribe(profile.controlPoint)
        bleCommunication.subscribe(profile.exchangeVariable, SubscriptionType.Notifications)

        this.bleCommunication = bleCommunication
    }
}
