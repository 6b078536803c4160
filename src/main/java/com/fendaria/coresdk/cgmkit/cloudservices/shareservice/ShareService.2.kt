package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isNominal
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.PostEventType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.GlucoseRealtimeRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.RealtimeEvent
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultFailure
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultSuccess
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Sends realtime glucose records to the share server.
internal class ShareService(
        private val coroutineScope: CoroutineScope,
        private var sourceStream: SourceStream,
        private val runtimeInformation: RuntimeInformation,
        private val settingsService: IInternalKeysSettingsService,
        private val UDPServerManager: UDPServerManager,
        private val eventLogger: IEventLogger,
        private val developerLogger: IDeveloperLogger,
        private val shareAlertEventRepo: IShareAlertEventRepository) : IShareService {

    private val mutex = Mutex()

    private val isMonitoringActiveChannel = MutableStateFlow(false)
    private val shareServiceStatusChannel = MutableStateFlow<IShareService.ShareServiceStatus>(IShareService.ShareServiceStatus.GlucoseUploadMaxRetryFailed)
    private var shouldSendRuntimeInformation = false

    companion object {
        const val TWENTY_FOUR_HOURS: Long = 24 * 60 * 60 * 1000

        @Deprecated("")
        const val INVALID_TRANSMITTER = ""
        @Deprecated("")
        const val DATA_SHARE_CONSENT = ""

        const val TAG = ""
    }

    // region Realtime Data

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun uploadGlucoseRealtimeRecords(fromLastUploadTime: Long) {
        mutex.withLock {
            val allEgvTimeStamps = settingsService.egvTimeStampsAftier(fromLastUploadTime).first()

            val currentUTCTimestamp = Date(timeProvider.getCurrentTime().epochTime)
            val lastUploadedTimestamp = Date(fromLastUploadTime)

            allEgvTimeStamps.filterNotNull()
                    .filter { uploadRealtimeDataCriteria ->
                        lastUploadedTimestamp < uploadRealtimeDataCriteria.timeStamp
                    }
                    .filter { (_, _, isDeeplySwapped) ->
                        !(isDeeplySwapped ?: true)
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { validRealtimeDataList ->
                        val postEvents =
                                validRealtimeDataList
                                        .mapNotNull { validRealtimeData ->

                                            // skip entries whose timestamp is uncertain
                                            if (!validRealtimeData.timeStamp.isCertain) {
                                                return@mapNotNull null
                                            }

                                            // a certain timestamp always carries a long value
                                            val timeStamp = validRealtimeData.timeStamp.longValue!!

                                            val latestEgvEventList = settingsService.egvRecordsInDescendingOrder(timeStamp)

                                            val trendArrows = settingsService.trendArrowsInDescendingOrder(Date(timeStamp + 240000)).first()
                                            val firstValidTrendArrows = trendArrows.firstOrNull()

                                            val transmitterStatus = settingsService.transmitterInDescOrder(Date(timeStamp + 180000)).first()
                                            val firstValidTransStatus = transmitterStatus.firstOrNull()?.egvTxStatus

                                            RealtimeEvent(
                                                    eventType = PostEventType.Glucose.value,
                                                    eventData = latestEgvEventList.map { (txRecord, egvRecord) ->
                                                        GlucoseRealtimeRecord(
                                                                sourceStream = sourceStream,
                                                                timeProvider = timeProvider,
                                                                egvRecord = egvRecord,
                                                                trendArrowEnum = firstValidTrendArrows?.trend, // optional data
                                                                transmitterStatus = firstValidTransStatus, // optional data
                                                                txRecord = txRecord
                                                        )
                                                    }
                                            )
                                        }

                        val postEventsToUpload = PostEvents(currentUTCTimestamp.toIso8601LocalFormat(),
                                postEvents)

                        when (val postEventsResult = UDPServerManager.postEvents(postEventsToUpload)) {
                            is Result.Success -> {
                                eventLogger.eventLoggerUploadResultSuccess(
                                        postEventsToUpload.sequenceTimestamp,
                                        postEventsToUpload.events.size
                                )
                            }
                            is Result.Failure -> {
                                eventLogger.eventLoggerUploadResultFailure(
                                        postEventsToUpload.sequenceTimestamp,
                                        postEventsToUpload.events.size,
                                        postEventsResult
                                )

                                developerLogger.d(TAG,
                                        "" + (postEventsResult.reason as SecureNetworkingResult.Error).description)
                            }
                        }
                    }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun uploadGlucoseRealtimeRecords(sensorReadings: List<SensorReading>) {
        if (sensorReadings.isEmpty()) return

        val selectedSensorReadingsToUpload = mutableListOf<SensorReading>()
        sensorReadings.forEach { sensorReading ->
            if (!sensorReading.sensorReadingTimestamp.isCertain || !sensorReading.isNominal()) return@forEach

            val uploadTimestamp = timeProvider.getCurrentTime().epochTime
            if (isUploadNeeded(sensorReading, uploadTimestamp)) {
                selectedSensorReadingsToUpload.add(sensorReading)
            }
        }

        val glucoseRealtimeRecords = selectedSensorReadingsToUpload.map { sensorReading ->
            GlucoseRealtimeRecord(sensorReading, timeProvider, sourceStream)
        }

        val currentUTCTimestamp = Date(timeProvider.getCurrentTime().epochTime)

        val maxTimestampSensorReading = sensorReadings.maxBy { it.egvTxTime }

        glucoseRealtimeRecords.takeIf { it.isNotEmpty() }
                ?.let { filteredGlucoseRealtimeRecords ->
                    val postEvents =
                            listOf(
                                    RealtimeEvent(
                                            eventType = PostEventType.Glucose.value,
                                            eventData = filteredGlucoseRealtimeRecords
                                    )
                            )

                    val postEventsToUpload =
                            PostEvents(
                                    currentUTCTimestamp.toIso8601LocalFormat(),
                                    postEvents
                            )

                    when (val postEventsResult = UDPServerManager.postEvents(postEventsToUpload)) {
                        is Result.Success -> {
                            saveGlucoseUploadData(
                                    maxTimestampSensorReading.egvTxTime,
                                    currentUTCTimestamp.time
                            )
                            eventLogger.eventLoggerUploadResultSuccess(
                                    postEventsToUpload.sequenceTimestamp,
                                    postEventsToUpload.events.size
                            )
                        }
                        is Result.Failure -> {
                            eventLogger.eventLoggerUploadResultFailure(
                                    postEventsToUpload.sequenceTimestamp,
                                    postEventsToUpload.events.size,
                                    postEventsResult
                            )
                            val failureString = (postEventsResult.reason as SecureNetworkingResult.Error).description
                            developerLogger.d(TAG, "" + failureString)
                        }
                    }
                }
                ?: saveGlucoseUploadData(
                        maxTimestampSensorReading.egvTxTime,
                        currentUTCTimestamp.time
                )
    }

    // endregion
}
