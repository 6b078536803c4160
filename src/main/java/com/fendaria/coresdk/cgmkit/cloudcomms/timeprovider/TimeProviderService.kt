package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud.TimeServerCloud
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.cloud.TimeServerCloudApi
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.PhoneTimeModel
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.RtcTimeModel
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.persistence.TimeRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.PhoneTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.RTCTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.SystemClockRTCTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.SystemTimePhoneTickTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import kotlin.math.abs

/**
 * Keeps the app's time in step with the time server.
 *
 * The server's time is held as an offset from the boot clock ([RTCTickTimeProvider]), which changes of the
 * phone's time do not move; it is stored with the boot clock's offset from the phone's time, so that a
 * reboot (the boot clock starts again) is seen when the records are restored. Transmitter tick times are
 * held as the phone's offset from the transmitter's clock and from the server's time. Every
 * synchronisation is reported on [syncTimeEventChannel].
 */
class TimeProviderService internal constructor(
    private val timeServerCloud: TimeServerCloud?,
    private val repository: TimeRepository,
    private val rtcTickTimeProvider: RTCTickTimeProvider = SystemClockRTCTickTimeProvider(),
    private val phoneTickTimeProvider: PhoneTickTimeProvider = SystemTimePhoneTickTimeProvider(),
) : ITimeProviderService {

    private val syncTimeEvents = MutableSharedFlow<SyncTimeEvent>(
        replay = 1,
        extraBufferCapacity = SYNC_TIME_EVENT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val syncTimeEventChannel: Flow<SyncTimeEvent> = syncTimeEvents.asSharedFlow()

    // Server time minus boot-clock time, once the server's time is known in this boot.
    @Volatile
    private var rtcServerTimeOffset: Long? = null

    // The phone record of the last transmitter tick time.
    @Volatile
    private var phoneTimeModel: PhoneTimeModel? = null

    /**
     * The time of the server while its offset is known; otherwise the phone's time, marked uncertain.
     */
    val timeProvider: ITimeProvider = object : ITimeProvider {
        override fun getCurrentTime(): CalculatedTime = currentTime()

        override suspend fun synchronizeTimeWithServer() = synchronizeWithServer()
    }

    private fun currentTime(): CalculatedTime =
        rtcServerTimeOffset?.let { CalculatedTime(rtcTickTimeProvider.rTCTime + it, true) }
            ?: CalculatedTime(phoneTickTimeProvider.phoneTime, false)

    /**
     * Takes the stored offsets back.
     */
    internal suspend fun restoreTime() {
        val phoneTime = phoneTickTimeProvider.phoneTime
        val rtcTime = rtcTickTimeProvider.rTCTime
        val rtcRecord = repository.readRtcRecord()
        when {
            rtcRecord == null ->
                syncTimeEvents.emit(SyncTimeEvent.RTCOffsetUnavailable(currentTime(), phoneTime))

            abs(phoneTime - rtcTime - rtcRecord.rtcPhoneTimeOffset) > MAX_OFFSET_DRIFT_MILLIS -> {
                // The boot clock started again, or the phone's time was set: the server offset no longer holds.
                repository.deleteRtcRecord()
                syncTimeEvents.emit(SyncTimeEvent.RTCOffsetInvalid(currentTime(), phoneTime))
            }

            else -> rtcServerTimeOffset = rtcRecord.rtcServerTimeOffset
        }
        phoneTimeModel = repository.readPhoneRecord()
    }

    private suspend fun synchronizeWithServer() {
        val cloud = timeServerCloud ?: return
        val rtcBefore = rtcTickTimeProvider.rTCTime
        val serverTime = try {
            cloud.fetchServerTime()
        } catch (e: Exception) {
            syncTimeEvents.emit(SyncTimeEvent.ServerError(e, currentTime(), phoneTickTimeProvider.phoneTime))
            return
        }
        // The server's answer stands for the middle of the round trip.
        val rtcTickTime = (rtcBefore + rtcTickTimeProvider.rTCTime) / 2
        val phoneTime = phoneTickTimeProvider.phoneTime
        val offset = serverTime - rtcTickTime
        val previousOffset = rtcServerTimeOffset ?: offset
        rtcServerTimeOffset = offset
        repository.writeRtcRecord(
            RtcTimeModel(rtcPhoneTimeOffset = phoneTime - rtcTickTime, rtcServerTimeOffset = offset)
        )
        syncTimeEvents.emit(
            SyncTimeEvent.ServerSyncTimeResult(
                rtcTickTime = rtcTickTime,
                serverTime = CalculatedTime(serverTime, true),
                rtcServerTimeOffset = offset,
                rtcServerOffsetDelta = offset - previousOffset,
                phoneTime = phoneTime,
            )
        )
    }

    /**
     * Records the phone's offsets from the transmitter's clock and from the server's time at a transmitter
     * tick time (milliseconds of the transmitter's clock).
     */
    internal suspend fun onTransmitterTickTime(tickTime: Long) {
        val phoneTime = phoneTickTimeProvider.phoneTime
        val serverTime = currentTime()
        val phoneTxTimeOffset = phoneTime - tickTime
        val previous = phoneTimeModel
        when {
            previous == null ->
                syncTimeEvents.emit(SyncTimeEvent.PhoneOffsetUnavailable(serverTime, phoneTime))

            abs(phoneTxTimeOffset - previous.phoneTxTimeOffset) > MAX_OFFSET_DRIFT_MILLIS ->
                // The phone's time moved against the transmitter's clock.
                syncTimeEvents.emit(SyncTimeEvent.PhoneOffsetInvalid(serverTime, phoneTime))
        }
        if (!serverTime.isCertain) {
            return
        }
        val phoneServerTimeOffset = serverTime.epochTime - phoneTime
        val model = PhoneTimeModel(phoneTxTimeOffset = phoneTxTimeOffset, phoneServerTimeOffset = phoneServerTimeOffset)
        phoneTimeModel = model
        repository.writePhoneRecord(model)
        syncTimeEvents.emit(
            SyncTimeEvent.TxSyncTimeResult(
                txTickTime = tickTime,
                serverTime = serverTime,
                phoneServerTimeOffset = phoneServerTimeOffset,
                phoneServerTimeOffsetDelta = phoneServerTimeOffset - (previous?.phoneServerTimeOffset ?: phoneServerTimeOffset),
            )
        )
    }

    companion object {
        private const val SYNC_TIME_EVENT_BUFFER = 16

        // How far the phone's time may move against a monotonic clock before a stored offset is dropped.
        private const val MAX_OFFSET_DRIFT_MILLIS = 60_000L

        /**
         * Builds the service on the time server at [baseUrl] (none when it is null or empty), restores the
         * stored offsets, synchronises with the server and follows the transmitter's tick times.
         */
        suspend fun create(
            baseUrl: String?,
            repository: TimeRepository,
            scope: CoroutineScope,
            txTickTimeProvider: ITxTickTimeProvider?,
        ): TimeProviderService {
            val cloud = baseUrl?.takeIf { it.isNotEmpty() }?.let {
                TimeServerCloud(TimeServerCloudApi.create(it, OkHttpClient()))
            }
            val service = TimeProviderService(cloud, repository)
            service.restoreTime()
            scope.launch { service.restoreTimeBody() }
            txTickTimeProvider?.let { provider ->
                scope.launch { service.subscribeToTxTickTimeFlow(provider.txTickTimeMutableSharedFlow) }
            }
            return service
        }
    }
}
