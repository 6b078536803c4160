package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.PostEventType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.RealtimeEvent
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultFailure
import com.fendaria.coresdk.cgmkit.eventloggerhelper.eventLoggerUploadResultSuccess
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class ShareService : IShareService {
    private val eventLogger: IEventLogger = InjectedValues.get(IEventLogger::class)

    private val developerLogger: IDeveloperLogger = InjectedValues.get(IDeveloperLogger::class)

    private val settingsService: IInternalKeysSettingsService =
        InjectedValues.get(IInternalKeysSettingsService::class)

    private val runtimeInformation = RuntimeInformation(
        DeviceInfo.appVersionName ?: "",
        "Android",
        android.os.Build.VERSION.RELEASE
    )
    private val systemService: ICgmSystemService
        get() = InjectedValues.get(ICgmSystemService::class)
    private fun getAuthManager(): IAuthManager = InjectedValues.get(IAuthManager::class)
    private fun getTimeProvider(): ITimeProvider = InjectedValues.get(ITimeProvider::class)

    private val UDPServerManager: UDPServerManager = ShareServerManager(settingsService)

    private val isMonitoringActiveChannel: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val shareServiceStatusChannel: MutableStateFlow<IShareService.ShareServiceStatus> =
        MutableStateFlow(
            IShareService.ShareServiceStatus.NotReady
        )

    private val shareAlertEventRepo: IShareAlertEventRepository =
        InjectedValues.get(IShareAlertEventRepository::class)

    private val mutex: Mutex = Mutex()

    private fun getCurrentShareServiceStatus(): IShareService.ShareServiceStatus =
        when {
            getAuthManager().isServerAccessGranted() -> IShareService.ShareServiceStatus.Ready
            getAuthManager().isDataSharedPermitted() == false -> IShareService.ShareServiceStatus.DataConsentNotGranted
            !getAuthManager().isLoggedIn() -> IShareService.ShareServiceStatus.LoginRequired
            else -> IShareService.ShareServiceStatus.NotReady
        }

    override suspend fun updateFollower(information: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                _u1acfu1acd.`_᫁_6`("", (_u1add_.`ࡡ`() xor 0xffffd28f.toInt()).toShort())
            )
        }

        val result = UDPServerManager.updateFollower(information)
        val logKey = (_u1ad8u1ada.`ࡡ`() xor 0x583e).toShort().toInt()
        val logOffset = (_u1ad8u1ada.`ࡡ`() xor 0x4ba4).toShort().toInt()
        val logCodePoints = IntArray(30)
        val logReader = u868u861("")
        var logLength = 0
        while (logReader.`ࡳ`()) {
            val encoded = logReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(encoded)
            logCodePoints[logLength] =
                decoder.`_ᫀ_6`(decoder.`ࡨ`(encoded) - (logKey + logLength) - logOffset)
            logLength++
        }
        checkResultForErrorLogs(result, String(logCodePoints, 0, logLength))
        return result
    }

    override suspend fun updateFollowerPermission(
        id: UUID,
        follower: Int
    ): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            val deniedSeed = u872u1ada.`ࡡ`()
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                u860u1acd.`_ᪿ_6`(
                    "",
                    ((deniedSeed.inv() or 0xffffbeb2.toInt()) and (deniedSeed or 0x414d)).toShort(),
                    (u872u1ada.`ࡡ`() xor 0x5a16).toShort()
                )
            )
        }

        val result =
            UDPServerManager.updateFollowerPermissions(follower = follower, id = id)
        val logSeed = u861_.`ࡡ`()
        val logKey = ((logSeed.inv() and 0x1553.inv()) or (0x1553 and logSeed)).toShort().toInt()
        val logCodePoints = IntArray(36)
        val logReader = u868u861("")
        var logLength = 0
        while (logReader.`ࡳ`()) {
            val encoded = logReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(encoded)
            logCodePoints[logLength] = decoder.`_ᫀ_6`(
                decoder.`ࡨ`(encoded) - ((logKey or logLength) and (logKey.inv() or logLength.inv()))
            )
            logLength++
        }
        checkResultForErrorLogs(result, String(logCodePoints, 0, logLength))
        return result
    }

    override suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                _u1acd_3.___62("", (u861_.`ࡡ`() xor 0xfffff680.toInt()).toShort())
            )
        }

        val result = UDPServerManager.stopMonitoring()

        if (result is Result.Success) {
            isMonitoringActiveChannel.emit(false)
        }

        val logKey = (u861_.`ࡡ`() xor 0xfffff9bf.toInt()).toShort().toInt()
        val logCodePoints = IntArray(28)
        val logReader = u868u861("")
        var logLength = 0
        while (logReader.`ࡳ`()) {
            val encoded = logReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(encoded)
            val decoded = decoder.`ࡨ`(encoded)
            val mask = ___15.`ࡡ`
            val maskValue = mask[logLength % mask.size].toInt()
            logCodePoints[logLength] =
                decoder.`_ᫀ_6`((maskValue xor (logKey + logKey + logLength)) + decoded)
            logLength++
        }
        checkResultForErrorLogs(result, String(logCodePoints, 0, logLength))
        return result
    }

    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                _u1ad5u1acd.`_᫊_6`("", (u861_.`ࡡ`() xor 0xffffe155.toInt()).toShort())
            )
        }

        val txId = fetchTxId()

        val result = UDPServerManager.startMonitoring(txId)

        if (result is Result.Success) {
            isMonitoringActiveChannel.emit(true)
        }

        val logSeed = u861_.`ࡡ`()
        checkResultForErrorLogs(
            result,
            _u1ad6u1acd.`_᫝_6`(
                "",
                ((logSeed.inv() or 0x342a) and (logSeed or 0xffffcbd5.toInt())).toShort(),
                (u861_.`ࡡ`() xor 0xffffea8e.toInt()).toShort()
            )
        )
        return result
    }

    override suspend fun resumeMonitoring(userId: UUID): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            val deniedKey = (u861_.`ࡡ`() xor 0xffffd38e.toInt()).toShort()
            val deniedSeed = u861_.`ࡡ`()
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                _u1aceu1acd.`ࡤ`(
                    "",
                    deniedKey,
                    ((deniedSeed.inv() and 0x7088.inv()) or (0x7088 and deniedSeed)).toShort()
                )
            )
        }

        val result = UDPServerManager.resumeMonitoringFor(follower = userId)

        val logSeed = _u1ac1u866.`ࡡ`()
        checkResultForErrorLogs(
            result,
            _u1ac1u1acd.`ࡳ`("", ((logSeed.inv() and 0x17f9) or (0x17f9.inv() and logSeed)).toShort())
        )
        return result
    }

    override suspend fun processAlertEvents() {
        mutex.withLock {
            val alertList = getAlertEvents()
            if (alertList.isNullOrEmpty()) {
                return
            }

            val updatePostEvent = RealtimeEvent(
                type = PostEventType.Alert.value,
                deviceEvents = alertList
            )

            val currentDate = getTimeProvider().getCurrentTime().epochTime.let {
                return@let Date(it)
            }

            val postEvent = PostEvents(
                sequenceTimestamp = currentDate.toIso8601LocalFormat(),
                events = listOf(updatePostEvent)
            )

            val res = UDPServerManager.postEvents(postEvents = postEvent)

            if (res is Result.Success) {
                shareAlertEventRepo.deleteAlertList(alertList)
                setAlertUploadTime(currentDate.time)
                eventLoggerUploadResultSuccess(
                    eventLogger,
                    postEvent.sequenceTimestamp,
                    postEvent.events.size
                )
            } else if (res is Result.Failure) {
                eventLoggerUploadResultFailure(
                    eventLogger,
                    postEvent.sequenceTimestamp,
                    postEvent.events.size,
                    res
                )
                val logSeed = _u1add_.`ࡡ`()
                val logKey =
                    ((logSeed.inv() or 0x3fa3) and (logSeed or 0xffffc05c.toInt())).toShort().toInt()
                val logCodePoints = IntArray(36)
                val logReader = u868u861("")
                var logLength = 0
                while (logReader.`ࡳ`()) {
                    val encoded = logReader.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(encoded)
                    logCodePoints[logLength] = decoder.`_ᫀ_6`(
                        decoder.`ࡨ`(encoded) - ((logKey or logLength) and (logKey.inv() or logLength.inv()))
                    )
                    logLength++
                }
                checkResultForErrorLogs(res, String(logCodePoints, 0, logLength))
            }
        }
    }

    private suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error> {
        if (getAuthManager().isServerAccessGranted() == false) {
            val deniedKey = (u861_.`ࡡ`() xor 0xffff88cc.toInt()).toShort().toInt()
            val deniedSeed = u861_.`ࡡ`()
            val deniedOffset =
                ((deniedSeed.inv() and 0x5fef.inv()) or (0x5fef and deniedSeed)).toShort().toInt()
            val deniedCodePoints = IntArray(24)
            val deniedReader = u868u861("")
            var deniedLength = 0
            while (deniedReader.`ࡳ`()) {
                val encoded = deniedReader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(encoded)
                val decoded = decoder.`ࡨ`(encoded)
                deniedCodePoints[deniedLength] =
                    decoder.`_ᫀ_6`((deniedKey + deniedLength) + decoded - deniedOffset)
                deniedLength++
            }
            return createNewDeniedServerError(
                ServerErrorCode.NOT_CONSENTED,
                String(deniedCodePoints, 0, deniedLength)
            )
        }

        val result = UDPServerManager.updateRuntimeInformation(information = runtimeInformation)
        val logSeed = _u1ac1u866.`ࡡ`()
        val logKey = ((logSeed.inv() or 0xffffa84d.toInt()) and (logSeed or 0x57b2)).toShort().toInt()
        val logCodePoints = IntArray(47)
        val logReader = u868u861("")
        var logLength = 0
        while (logReader.`ࡳ`()) {
            val encoded = logReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(encoded)
            val decoded = decoder.`ࡨ`(encoded)
            logCodePoints[logLength] =
                decoder.`_ᫀ_6`(decoded - (logKey + logKey + logKey + logLength))
            logLength++
        }
        checkResultForErrorLogs(result, String(logCodePoints, 0, logLength))
        return result
    }

    private fun setAlertUploadTime(newTime: Long?) {
        settingsService.setKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_ALERT_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            newTime ?: 0L
        )
    }

    private fun setEgvTxTime(newTime: UInt?) {
        if (newTime == null) {
            settingsService.deleteKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey
            )
        } else {
            settingsService.setKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey,
                newTime
            )
        }
    }

    private fun setTxId(newTxId: String?) {
        if (newTxId.isNullOrEmpty()) {
            settingsService.deleteKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey
            )
        } else {
            settingsService.setKeyValueWithNoFilter(
                InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey,
                newTxId
            )
        }
    }

    private fun setGlucoseUploadTime(newTime: Long) {
        settingsService.setKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            newTime
        )
    }

    internal fun saveGlucoseUploadData(egvTxTime: UInt? = null, uploadTime: Long? = null) {
        setEgvTxTime(egvTxTime)
        setGlucoseUploadTime(uploadTime ?: getTimeProvider().getCurrentTime().epochTime)
    }

    suspend fun postGlucoseEvents(reading: SensorReading) {
        if (isMonitoringActive != true) {
            saveGlucoseUploadData()
            return
        }

        val glucoseUploadTime = getGlucoseUploadTime()
        if (glucoseUploadTime != 0L) {
            uploadGlucoseRealtimeRecords(glucoseUploadTime)
            return
        }

        val eventTypes = setOf(PostEventType.Glucose.value)
        val lastEventsResult = UDPServerManager.getLastEventsPosted(eventTypes)

        val tagSeed = _u866_6.`ࡡ`()
        val tagKey = ((tagSeed.inv() or 0xffffd1f9.toInt()) and (tagSeed or 0x2e06)).toShort().toInt()
        val tagCodePoints = IntArray(12)
        val tagReader = u868u861("")
        var tagLength = 0
        while (tagReader.`ࡳ`()) {
            val encoded = tagReader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(encoded)
            val decoded = decoder.`ࡨ`(encoded)
            tagCodePoints[tagLength] = decoder.`_ᫀ_6`((tagKey xor tagLength) + decoded)
            tagLength++
        }
        val tag = String(tagCodePoints, 0, tagLength)

        if (lastEventsResult is Result.Success) {
            val lastGlucosePostTime = lastEventsResult.value?.get(PostEventType.Glucose.value)
            if (!lastGlucosePostTime.isNullOrEmpty()) {
                // Upload everything posted after the last glucose event the server knows of.
                val startTime = try {
                    dateFromDisplayTime(lastGlucosePostTime).time + TimeUnit.SECONDS.toMillis(1L)
                } catch (e: Exception) {
                    val messageSeed = u872u1ada.`ࡡ`()
                    val messageMaskSeed = u872u1ada.`ࡡ`()
                    developerLogger.i(
                        tag,
                        _u1ad6u1acd.`_᫝_6`(
                            "",
                            ((messageSeed.inv() and 0x45fb) or (0x45fb.inv() and messageSeed)).toShort(),
                            ((messageMaskSeed.inv() or 0xffffb7c0.toInt()) and (messageMaskSeed or 0x483f)).toShort()
                        )
                    )
                    // Retry with a formatter that accepts zero to nine fractional-second digits.
                    val builder = DateTimeFormatterBuilder()
                        .appendPattern(_u1acd_3.___62("", (_u866_6.`ࡡ`() xor 0x1cd9).toShort()))
                        .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true)
                    val patternSeed = u861_.`ࡡ`()
                    val patternKey =
                        ((patternSeed.inv() or 0x1027) and (patternSeed or 0xffffefd8.toInt())).toShort().toInt()
                    val patternCodePoints = IntArray(3)
                    val patternReader = u868u861("")
                    var patternLength = 0
                    while (patternReader.`ࡳ`()) {
                        val encoded = patternReader.`_ᫎ`()
                        val decoder = _u1ac9__2.___58(encoded)
                        val decoded = decoder.`ࡨ`(encoded)
                        val mask = ___15.`ࡡ`
                        val maskValue = mask[patternLength % mask.size].toInt()
                        patternCodePoints[patternLength] =
                            decoder.`_ᫀ_6`((maskValue xor (patternKey + patternKey + patternLength)) + decoded)
                        patternLength++
                    }
                    val formatter = builder
                        .appendPattern(String(patternCodePoints, 0, patternLength))
                        .toFormatter(Locale.US)
                    val fallbackDate = try {
                        Date.from(OffsetDateTime.parse(lastGlucosePostTime, formatter).toInstant())
                    } catch (parseError: Exception) {
                        val errorKey = (u861_.`ࡡ`() xor 0xffffe765.toInt()).toShort().toInt()
                        val errorCodePoints = IntArray(27)
                        val errorReader = u868u861("")
                        var errorLength = 0
                        while (errorReader.`ࡳ`()) {
                            val encoded = errorReader.`_ᫎ`()
                            val decoder = _u1ac9__2.___58(encoded)
                            val decoded = decoder.`ࡨ`(encoded)
                            errorCodePoints[errorLength] = decoder.`_ᫀ_6`(decoded - (errorKey + errorLength))
                            errorLength++
                        }
                        throw DateTimeParseException(
                            String(errorCodePoints, 0, errorLength) + lastGlucosePostTime,
                            lastGlucosePostTime,
                            0,
                            parseError
                        )
                    }
                    fallbackDate.time + TimeUnit.SECONDS.toMillis(1L)
                }
                saveGlucoseUploadData(uploadTime = startTime)
                uploadGlucoseRealtimeRecords(startTime)
                return
            }
            saveGlucoseUploadData(
                uploadTime = reading.sensorReadingTimestamp.epochTime - TimeUnit.SECONDS.toMillis(1L)
            )
            uploadGlucoseRealtimeRecords(listOf(reading))
            return
        }

        eventLoggerUploadResultFailure(
            eventLogger,
            getTimeProvider().getCurrentTime().epochTime,
            eventTypes.size,
            lastEventsResult
        )
        if (lastEventsResult is Result.Failure) {
            val description = lastEventsResult.reason.description
            val failureSeed = u872u1ada.`ࡡ`()
            val failureKey =
                ((failureSeed.inv() or 0xffffbcd0.toInt()) and (failureSeed or 0x432f)).toShort().toInt()
            val failureOffset = (u872u1ada.`ࡡ`() xor 0x7c8c).toShort().toInt()
            val failureCodePoints = IntArray(39)
            val failureReader = u868u861("")
            var failureLength = 0
            while (failureReader.`ࡳ`()) {
                val encoded = failureReader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(encoded)
                val decoded = decoder.`ࡨ`(encoded)
                failureCodePoints[failureLength] =
                    decoder.`_ᫀ_6`(decoded - (failureKey + failureLength) - failureOffset)
                failureLength++
            }
            developerLogger.d(tag, String(failureCodePoints, 0, failureLength) + description)
        }
    }

    suspend fun registerDeviceSerialNumberIfRequired(serialNumber: String): Boolean {
        if (fetchTxId() == serialNumber) {
            return true
        }

        shareServiceStatusChannel.emit(IShareService.ShareServiceStatus.PendingRegistration)
        val result = UDPServerManager.register(serialNumber)

        return when (result) {
            is Result.Success -> {
                if (!result.value.isNullOrEmpty()) {
                    updateTxId(serialNumber)
                    checkDataSharePermissionAndUpdateStatus()
                    true
                } else {
                    shareServiceStatusChannel.emit(IShareService.ShareServiceStatus.NotReady)
                    false
                }
            }
            is Result.Failure -> {
                val reason = result.reason
                val description = reason.description
                val prefixSeed = _u1ad6.`ࡡ`()
                val message = _u1adcu1acd.`_᫉`(
                    "",
                    ((prefixSeed.inv() or 0xfffff82d.toInt()) and (prefixSeed or 0x7d2)).toShort(),
                    (_u1ad6.`ࡡ`() xor 0x5a78).toShort()
                ) + description
                val tagSeed = u872u1ada.`ࡡ`()
                val tagKey = ((tagSeed.inv() or 0xffffdf98.toInt()) and (tagSeed or 0x2067)).toShort().toInt()
                val tagCodePoints = IntArray(12)
                val tagReader = u868u861("")
                var tagLength = 0
                while (tagReader.`ࡳ`()) {
                    val encoded = tagReader.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(encoded)
                    val decoded = decoder.`ࡨ`(encoded)
                    tagCodePoints[tagLength] =
                        decoder.`_ᫀ_6`(decoded - ((tagKey + tagKey + tagKey) + tagLength))
                    tagLength++
                }
                developerLogger.d(String(tagCodePoints, 0, tagLength), message)

                // A serial number already registered to this account counts as registered.
                if (reason is SecureNetworkingResult.Error.RequestDeniedError &&
                    reason.code?.errorCode == ServerErrorCode.SERIAL_NUMBER_ASSIGNED_TO_YOU.errorCode
                ) {
                    updateTxId(serialNumber)
                    checkDataSharePermissionAndUpdateStatus()
                    true
                } else {
                    updateTxId(null)
                    checkDataSharePermissionAndUpdateStatus()
                    false
                }
            }
        }
    }

    internal suspend fun uploadGlucoseRealtimeRecords(startTime: Long) {
        val currentTime = getTimeProvider().getCurrentTime().epochTime
        val unit = TimeUnit.DAYS
        // Never look back more than one day.
        val queryStart =
            if (currentTime - startTime > unit.toMillis(1L)) currentTime - unit.toMillis(1L) else startTime
        val sensorReadings = systemService.getSensorReadings(queryStart, currentTime)
        if (sensorReadings is Result.Success) {
            uploadGlucoseRealtimeRecords(sensorReadings.value)
        }
    }

    private suspend fun isUploadNeeded(reading: SensorReading, readingTime: Long): Boolean {
        val txId = fetchTxId()
        if (txId != null && txId != reading.txId) {
            return true
        }

        val egvTime = fetchEgvTime()
        if (egvTime != null) {
            return egvTime < reading.egvTxTime
        }

        return getGlucoseUploadTime() < readingTime
    }

    private fun checkResultForErrorLogs(
        result: Result<String, out SecureNetworkingResult.Error>,
        message: String
    ) {
        if (result is Result.Failure) {
            val text = message + result.reason.description
            val tagSeed = u861_.`ࡡ`()
            val tagKey = ((tagSeed.inv() or 0x2f43) and (tagSeed or 0xffffd0bc.toInt())).toShort().toInt()
            val offsetSeed = u861_.`ࡡ`()
            val tagOffset = ((offsetSeed.inv() and 0x4063.inv()) or (0x4063 and offsetSeed)).toShort().toInt()
            val tagCodePoints = IntArray(12)
            val tagReader = u868u861("")
            var tagLength = 0
            while (tagReader.`ࡳ`()) {
                val encoded = tagReader.`_ᫎ`()
                val decoder = _u1ac9__2.___58(encoded)
                tagCodePoints[tagLength] =
                    decoder.`_ᫀ_6`((tagKey + tagLength) + decoder.`ࡨ`(encoded) + tagOffset)
                tagLength++
            }
            developerLogger.d(String(tagCodePoints, 0, tagLength), text)
        }
    }

    companion object
}
