package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingErrorInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ShareService(

    private val shareAlertEventRepo: IShareAlertEventRepository,
    private val UDPServerManager: UDPServerManager,
    private val settingsService: IInternalKeysSettingsService,
    private val developerLogger: IDeveloperLogger,
) : IShareService {

    private val shareServiceStatusChannel: MutableStateFlow<IShareService.ShareServiceStatus> = MutableStateFlow(checkDataSharePermission())
    override val isMonitoringActiveChannel: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    override val shareServiceStatus: StateFlow<IShareService.ShareServiceStatus>
        get() = shareServiceStatusChannel.asStateFlow()

    override val currentShareServiceStatus: IShareService.ShareServiceStatus
        get() = shareServiceStatusChannel.value

    override fun isMonitoringActive(): Boolean? = isMonitoringActiveChannel.value

    suspend fun checkAndEmitShareServiceStatus() {
        shareServiceStatusChannel.emit(checkDataSharePermission())
    }

    internal fun <T> createNewDeniedServerError(code: ServerErrorCode, message: String): Result<T, SecureNetworkingResult.Error> =
        Result.Failure(
            SecureNetworkingResult.Error.RequestDeniedError(
                code,
                SecureNetworkingErrorInfo(500, description = message),
                null
            )
        )

    fun postLogCodes(realtimeEvents: PostEvents) {
        for (event in realtimeEvents.events) {
            val eventType = event.eventType
            val prefixKey = (_u1ad8u1ada.`ࡡ`() xor 0x1a07).toShort().toInt()
            val prefixChars = IntArray(17)
            val prefixCursor = u868u861("")
            var prefixLength = 0
            while (prefixCursor.`ࡳ`()) {
                val codePoint = prefixCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                prefixChars[prefixLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (prefixKey + prefixLength))
                prefixLength++
            }
            val prefix = String(prefixChars, 0, prefixLength)
            val message = prefix + eventType
            val tagBase = (_u1acfu1ada.`ࡡ`() xor 0x3fe7).toShort().toInt()
            val tagStep = (_u1acfu1ada.`ࡡ`() xor 0x972).toShort().toInt()
            val tagChars = IntArray(12)
            val tagCursor = u868u861("")
            var tagLength = 0
            while (tagCursor.`ࡳ`()) {
                val codePoint = tagCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                tagChars[tagLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - ((tagLength * tagStep) xor tagBase))
                tagLength++
            }
            val tag = String(tagChars, 0, tagLength)
            developerLogger.v(tag, message)
            for (record in event.events) {
                developerLogger.v(tag, prefix + record)
            }
        }
    }

    override suspend fun inviteFollower(invitation: FollowerInvitation): Result<*, SecureNetworkingResult.Error> {
        if (!authManager.isServerAccessGranted()) {
            return createNewDeniedServerError<Any?>(
                ServerErrorCode.NOT_CONSENTED,
                _u1ac5u1acd.`_᫏`("", (_u1acfu1ada.`ࡡ`() xor 0x343).toShort())
            )
        }
        val result = UDPServerManager.inviteFollower(invitation)
        if (result is Result.Failure) {
            val description = result.reason.description
            val baseKey = (_u1add_.`ࡡ`() xor 0xeafa).toShort().toInt()
            val stepKey = (_u1add_.`ࡡ`() xor 0x34f).inv().toShort().toInt()
            val prefixChars = IntArray(30)
            val prefixCursor = u868u861("")
            var prefixLength = 0
            while (prefixCursor.`ࡳ`()) {
                val codePoint = prefixCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                val table = ___15.`ࡡ`
                val tableKey = table[prefixLength % table.size].toInt()
                val key = prefixLength * stepKey + baseKey
                prefixChars[prefixLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (tableKey xor key))
                prefixLength++
            }
            val message = String(prefixChars, 0, prefixLength) + description
            val tag = _u1acfu1acd.`_᫁_6`("", (u872u1ada.`ࡡ`() xor 0x6c4f).toShort())
            developerLogger.d(tag, message)
        }
        return result
    }

    override suspend fun getFollower(email: String): Result<*, SecureNetworkingResult.Error> {
        if (!authManager.isServerAccessGranted()) {
            val deniedKey = (_u1acfu1ada.`ࡡ`() xor 0x759).toShort().toInt()
            val deniedChars = IntArray(24)
            val deniedCursor = u868u861("")
            var deniedLength = 0
            while (deniedCursor.`ࡳ`()) {
                val codePoint = deniedCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                deniedChars[deniedLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (3 * deniedKey + deniedLength))
                deniedLength++
            }
            return createNewDeniedServerError<Any?>(ServerErrorCode.NOT_CONSENTED, String(deniedChars, 0, deniedLength))
        }
        val result = UDPServerManager.getFollowerByContact(email)
        if (result is Result.Failure) {
            val description = result.reason.description
            val prefixKey = (_u866_6.`ࡡ`() xor 0x5b64).toShort().toInt()
            val prefixChars = IntArray(34)
            val prefixCursor = u868u861("")
            var prefixLength = 0
            while (prefixCursor.`ࡳ`()) {
                val codePoint = prefixCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                prefixChars[prefixLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (2 * prefixKey + prefixLength))
                prefixLength++
            }
            val message = String(prefixChars, 0, prefixLength) + description
            val tagBase = (_u1ad6.`ࡡ`() xor 0xf7e).toShort().toInt()
            val tagOffset = (_u1ad6.`ࡡ`() xor 0x5437).toShort().toInt()
            val tagChars = IntArray(12)
            val tagCursor = u868u861("")
            var tagLength = 0
            while (tagCursor.`ࡳ`()) {
                val codePoint = tagCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                tagChars[tagLength] = codec.`_ᫀ_6`((tagBase + tagLength) + codec.`ࡨ`(codePoint) + tagOffset)
                tagLength++
            }
            developerLogger.d(String(tagChars, 0, tagLength), message)
        }
        return result
    }

    override suspend fun deleteFollower(contactId: UUID): Result<String, SecureNetworkingResult.Error> {
        if (!authManager.isServerAccessGranted()) {
            val baseKey = (_u1ac1u866.`ࡡ`() xor 0x9f4).toShort().toInt()
            val stepKey = (_u1ac1u866.`ࡡ`() xor 0x62fd).toShort().toInt()
            val deniedChars = IntArray(24)
            val deniedCursor = u868u861("")
            var deniedLength = 0
            while (deniedCursor.`ࡳ`()) {
                val codePoint = deniedCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                val table = ___15.`ࡡ`
                val tableKey = table[deniedLength % table.size].toInt()
                val key = baseKey + baseKey + deniedLength * stepKey
                deniedChars[deniedLength] = codec.`_ᫀ_6`((tableKey xor key) + codec.`ࡨ`(codePoint))
                deniedLength++
            }
            return createNewDeniedServerError(ServerErrorCode.NOT_CONSENTED, String(deniedChars, 0, deniedLength))
        }
        val result = UDPServerManager.deleteFollower(contactId)
        checkResultForErrorLogs(result, _u1acd_3.___62("", (u872u1ada.`ࡡ`() xor 0x5340).toShort()))
        return result
    }

    override suspend fun pauseMonitoring(accessCode: UUID): Result<String, SecureNetworkingResult.Error> {
        if (!authManager.isServerAccessGranted()) {
            val deniedKey = (_u1ad6.`ࡡ`() xor 0x6b99).toShort().toInt()
            val deniedChars = IntArray(24)
            val deniedCursor = u868u861("")
            var deniedLength = 0
            while (deniedCursor.`ࡳ`()) {
                val codePoint = deniedCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                deniedChars[deniedLength] = codec.`_ᫀ_6`((deniedKey + deniedLength) + codec.`ࡨ`(codePoint))
                deniedLength++
            }
            return createNewDeniedServerError(ServerErrorCode.NOT_CONSENTED, String(deniedChars, 0, deniedLength))
        }
        val result = UDPServerManager.pauseMonitoringFor(accessCode)
        val baseKey = (u861_.`ࡡ`() xor 0xe826).toShort().toInt()
        val offsetKey = (u861_.`ࡡ`() xor 0xe09).inv().toShort().toInt()
        val messageChars = IntArray(27)
        val messageCursor = u868u861("")
        var messageLength = 0
        while (messageCursor.`ࡳ`()) {
            val codePoint = messageCursor.`_ᫎ`()
            val codec = _u1ac9__2.___58(codePoint)
            messageChars[messageLength] = codec.`_ᫀ_6`((baseKey + messageLength) + codec.`ࡨ`(codePoint) - offsetKey)
            messageLength++
        }
        checkResultForErrorLogs(result, String(messageChars, 0, messageLength))
        return result
    }

    suspend fun getAlertEvents(): List<ShareAlertEventRecord>? {
        // 24 hours in milliseconds
        val cutoffTime = timeProvider.currentTime.epochTime - 86400000L
        val currentTime = timeProvider.currentTime.epochTime
        if (shareAlertEventRepo.deleteByDate(cutoffTime)) {
            return shareAlertEventRepo.getShareAlertRecords(currentTime)
        }
        val tagKey = (_u1ac1u866.`ࡡ`() xor 0x4a1c).toShort().toInt()
        val tagChars = IntArray(12)
        val tagCursor = u868u861("")
        var tagLength = 0
        while (tagCursor.`ࡳ`()) {
            val codePoint = tagCursor.`_ᫎ`()
            val codec = _u1ac9__2.___58(codePoint)
            tagChars[tagLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (tagKey xor tagLength))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)
        val messageKey = (_u1ad8u1ada.`ࡡ`() xor 0x72f1).toShort().toInt()
        val messageChars = IntArray(33)
        val messageCursor = u868u861("")
        var messageLength = 0
        while (messageCursor.`ࡳ`()) {
            val codePoint = messageCursor.`_ᫎ`()
            val codec = _u1ac9__2.___58(codePoint)
            messageChars[messageLength] = codec.`_ᫀ_6`((messageKey + messageLength) + codec.`ࡨ`(codePoint))
            messageLength++
        }
        developerLogger.d(tag, String(messageChars, 0, messageLength))
        return null
    }

    override suspend fun postAlertEvent(
        record: ShareAlertEventRecord,
        eventType: CloudAlertType
    ): Boolean {
        val tag = ___15.`ࡦ`("", (_u1ad6.`ࡡ`() xor 0x1180).toShort())
        if (!authManager.isServerAccessGranted() || isMonitoringActive() != true) {
            val dataSharedPermitted = authManager.isDataSharedPermitted()
            val monitoringActive = isMonitoringActive()
            val permittedLabel = _u1aceu1acd.`ࡤ`(
                "",
                (_u1ad8u1ada.`ࡡ`() xor 0x6ca3).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x2cd0).toShort()
            )
            val separatorKey = (_u1ad8u1ada.`ࡡ`() xor 0x1de7).toShort().toInt()
            val separatorChars = IntArray(21)
            val separatorCursor = u868u861("")
            var separatorLength = 0
            while (separatorCursor.`ࡳ`()) {
                val codePoint = separatorCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                val table = ___15.`ࡡ`
                val tableKey = table[separatorLength % table.size].toInt()
                val key = separatorKey + separatorLength
                separatorChars[separatorLength] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (tableKey xor key))
                separatorLength++
            }
            developerLogger.d(
                tag,
                permittedLabel + dataSharedPermitted + String(separatorChars, 0, separatorLength) + monitoringActive
            )
            return true
        }
        when {
            eventType is CloudAlertType.GlucoseAlertType -> {
                val latestSensorReading = systemService.getLatestSensorReading(null)
                if (latestSensorReading is Result.Success) {
                    record.txSw = latestSensorReading.value?.egvInfo?.txSw
                }
            }
            eventType is CloudAlertType.FixedAlertType && eventType.txSwRequired -> {
                val latestSensorReading = systemService.getLatestSensorReading(null)
                if (latestSensorReading is Result.Success) {
                    record.txSw = latestSensorReading.value?.egvInfo?.txSw
                }
            }
        }
        try {
            shareAlertEventRepo.saveShareAlertRecord(record)
        } catch (e: DBError) {
            developerLogger.d(tag, e.localizedMessage ?: "")
            return false
        }
        processAlertEvents()
        return true
    }

    suspend fun fetchIsMonitoringActive(): Boolean? {
        if (isMonitoringActive() != null) {
            return isMonitoringActive()
        }
        val result = UDPServerManager.isMonitoringActive(fetchTxId() ?: "")
        if (result !is Result.Success) {
            if (result is Result.Failure) {
                val description = result.reason.description
                val prefixKey = (_u1add_.`ࡡ`() xor 0x713a).inv().toShort().toInt()
                val prefixChars = IntArray(35)
                val prefixCursor = u868u861("")
                var prefixLength = 0
                while (prefixCursor.`ࡳ`()) {
                    val codePoint = prefixCursor.`_ᫎ`()
                    val codec = _u1ac9__2.___58(codePoint)
                    prefixChars[prefixLength] = codec.`_ᫀ_6`((3 * prefixKey + prefixLength) + codec.`ࡨ`(codePoint))
                    prefixLength++
                }
                val message = String(prefixChars, 0, prefixLength) + description
                developerLogger.d(
                    _u1acd_3.`_᫑_6`(
                        "",
                        (_u1acfu1ada.`ࡡ`() xor 0x1207).toShort(),
                        (_u1acfu1ada.`ࡡ`() xor 0x1cba).toShort()
                    ),
                    message
                )
            }
            return null
        }
        isMonitoringActiveChannel.emit(result.value)
        return result.value
    }

    suspend fun fetchEgvTime(): UInt? {
        val egvTime = settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_EGV_TX_TIME_KEY.rawKey,
            UInt::class.java
        )
        return if (egvTime != null && egvTime != 0u) egvTime else null
    }

    internal suspend fun fetchTxId(): String? {
        val txId = settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_UPLOAD_DATA_TX_ID_KEY.rawKey,
            String::class.java
        )
        return if (txId.isNullOrEmpty()) null else txId
    }

    suspend fun getGlucoseUploadTime(): Long =
        settingsService.getKeyValueWithNoFilter(
            InternalKey.SHARE_SERVICE_GLUCOSE_POST_EVENT_UPLOAD_TIME_KEY.rawKey,
            Long::class.java
        ) ?: 0L

    override suspend fun getFollowersAndState(): Result<*, SecureNetworkingResult.Error> {
        if (!authManager.isServerAccessGranted()) {
            return createNewDeniedServerError<Any?>(
                ServerErrorCode.NOT_CONSENTED,
                _u1acd.`_᫋_6`(
                    "",
                    (u861_.`ࡡ`() xor 0x4253).inv().toShort(),
                    (u861_.`ࡡ`() xor 0xad3).inv().toShort()
                )
            )
        }
        val result = UDPServerManager.getFollowersAndStates()
        if (result is Result.Failure) {
            val description = result.reason.description
            val prefixKey = (_u1acfu1ada.`ࡡ`() xor 0x7c3f).toShort().toInt()
            val prefixChars = IntArray(35)
            val prefixCursor = u868u861("")
            var prefixLength = 0
            while (prefixCursor.`ࡳ`()) {
                val codePoint = prefixCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                prefixChars[prefixLength] = codec.`_ᫀ_6`((prefixKey xor prefixLength) + codec.`ࡨ`(codePoint))
                prefixLength++
            }
            val message = String(prefixChars, 0, prefixLength) + description
            val tagBase = (_u1add_.`ࡡ`() xor 0xae0b).toShort().toInt()
            val tagStep = (_u1add_.`ࡡ`() xor 0xfbf0).toShort().toInt()
            val tagChars = IntArray(12)
            val tagCursor = u868u861("")
            var tagLength = 0
            while (tagCursor.`ࡳ`()) {
                val codePoint = tagCursor.`_ᫎ`()
                val codec = _u1ac9__2.___58(codePoint)
                tagChars[tagLength] = codec.`_ᫀ_6`(((tagLength * tagStep) xor tagBase) + codec.`ࡨ`(codePoint))
                tagLength++
            }
            developerLogger.d(String(tagChars, 0, tagLength), message)
        }
        return result
    }

}
