package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.decoder.RandomSource
import com.fendaria.sdkutils.decoder.RandomState
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.decoder.StringDecoder
import com.google.gson.JsonSyntaxException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SettingsService(
    private val persistence: CgmKitRoomDatabase,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISettingsService, IInternalKeysSettingsService {

    private val timeProvider: ITimeProvider
        get() = dispatch(53239) as ITimeProvider

    @JvmField
    var platformConnectionsManager: IPlatformConnectionsManager? = null

    @JvmField
    var alertSettingsPersistence: AlertSettingsPersistence? = null

    @JvmField
    var settingsSyncManager: SettingsSyncManager? = null

    @JvmField
    var primaryAlertSettings: AlertSettingsPersistence? = null

    @JvmField
    var alertEnabledCache: ConcurrentHashMap<AlertTypes, Boolean> = ConcurrentHashMap()

    @JvmField
    var alertThresholdCache: ConcurrentHashMap<AlertTypes, Mgdl?> = ConcurrentHashMap()

    override suspend fun <T> getKeyValueWithNoFilter(key: String, clazz: Class<T>): T? {
        val stringValue = getKeyValueWithNoFilter(key) ?: return null
        return try {
            if (clazz.isInstance(stringValue)) {
                clazz.cast(stringValue)
            } else {
                JsonHelper.gsonWithNoAdapters.fromJson(stringValue, clazz)
            }
        } catch (e: JsonSyntaxException) {
            val logger = developerLogger

            // Log message prefix and suffix are stored encoded and decoded per code point.
            val prefixKey = (RandomState.seed() xor 0x4954).toShort()
            val prefix = IntArray(22)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val ordinal = charset.ordinalOf(codePoint)
                prefix[prefixLength] = charset.codePointOf(ordinal - (prefixKey + prefixKey + prefixLength))
                prefixLength++
            }

            val suffixOffset = (RandomSource.seed() xor 0x6a48.inv()).toShort()
            val suffixShift = (RandomSource.seed() xor 0x7570.inv()).toShort()
            val suffix = IntArray(24)
            val suffixCursor = StringCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
                val codePoint = suffixCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val ordinal = suffixOffset + suffixLength + charset.ordinalOf(codePoint) + suffixShift
                suffix[suffixLength] = charset.codePointOf(ordinal)
                suffixLength++
            }

            val message = String(prefix, 0, prefixLength) + stringValue + String(suffix, 0, suffixLength)
            val tag = StringDecoder.decode("", (SeedTable.seed() xor 0x3eb3).toShort())
            logger.e(tag, message)
            null
        }
    }

    override suspend fun getKeyValueWithNoFilter(key: String): String? =
        suspendCoroutineUninterceptedOrReturn<String?> { continuation ->
            dispatch(466071, key, continuation)
        }
}
