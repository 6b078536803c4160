package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertProfilesUpdatedInfo
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingsService(
    private val database: CgmKitRoomDatabase,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) :
    ISettingsService,
    IInternalKeysSettingsService {

    internal lateinit var developerLogger: IDeveloperLogger

    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    private val alertSettingsFactory: IAlertSettingsFactory
        get() = InjectedValues.get(IAlertSettingsFactory::class)

    private var alertEnabledCache: ConcurrentHashMap<AlertTypes, Boolean> = ConcurrentHashMap()
    private var alertThresholds: ConcurrentHashMap<AlertTypes, Mgdl> = ConcurrentHashMap()

    private var alertSettingsPersistence: AlertSettingsPersistence? = null
    private var primaryAlertSettingsPersistence: AlertSettingsPersistence? = null
    private var secondaryAlertSettingsPersistence: AlertSettingsPersistence? = null

    private var platformConnectionsManager: IPlatformConnectionsManager? = null
    private var settingsSyncManager: SettingsSyncManager? = null

    // region Syncable Key Values
    private var syncableKeyValues: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun setSyncableKeyValueNonSerialize(keyValue: KeyValue) {
        if (syncableKeyValues[keyValue.key] != keyValue.value) {
            // Decodes the coroutine name
            val nameKey = (RandomSource.seed() xor 0xffffe573.toInt()).toShort()
            val nameSeed = RandomSource.seed()
            val nameStep = ((nameSeed.inv() or 0x2690) and (nameSeed or 0xffffd96f.toInt())).toShort()
            val codePoints = IntArray(42)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val decoded = charset.decode(codePoint)
                val offset = index * nameStep.toInt()
                codePoints[index] = charset.encode(
                    decoded - ((nameKey.toInt().inv() or offset.inv()) and (offset or nameKey.toInt()))
                )
                index = (index or 1) + (index and 1)
            }
            val coroutineName = String(codePoints, 0, index)
            scope.launch(dispatcher + CoroutineName(coroutineName)) {
                syncableKeyValues[keyValue.key] = keyValue.value
            }
        }
    }

    suspend fun setTargetRangeSettings(settings: TargetRangeSettings?) {
        // Decodes the key under which the target ranges are stored
        val keySeed = (RandomSource.seed() xor 0xffffa660.toInt()).toShort()
        val codePoints = IntArray(19)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[index] = charset.encode(charset.decode(codePoint) - (keySeed.toInt() xor index))
            index = (index or 1) + (index and 1)
        }
        val key = String(codePoints, 0, index)
        if (settings != null && settings.targetRanges.isNotEmpty() &&
            TargetRangeSettings.isTargetRangeSettingsValid(settings)
        ) {
            val json = TargetRangeSettings.jsonSerializer.toJson(settings)
            setSyncableKeyValueNonSerialize(KeyValue(key, json))
        } else {
            deleteSyncableKeyValue(key)
        }
    }

    suspend fun setUserAttributeData(key: String, data: String): SecureNetworkingResult.Error? {
        if (key.isEmpty()) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        if (settingsSyncManager == null) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        val userAttributesPartitionId = settingsSyncManager?.settingsSyncConfig?.userAttributesPartitionId
        if (userAttributesPartitionId.isNullOrEmpty()) {
            developerLogger.e(
                KeyTable.decodeTag("", (EntropySource.seed() xor 0x3c6d).toShort()),
                KeyTable.decodeMessage("", (SeedTable.seed() xor 0x455a).toShort())
            )
            return SecureNetworkingResult.Error.NotConfigured
        }
        val result = settingsSyncManager?.let { manager ->
            manager.postData(data, key, manager.settingsSyncConfig.userAttributesPartitionId)
        }
        return when (result) {
            is Result.Failure -> result.failure as SecureNetworkingResult.Error
            is Result.Success, null -> null
        }
    }
    //endregion

    //region Alerts
    private fun processUpdatedAlertProfiles(info: AlertProfilesUpdatedInfo) {
        info.primaryProfile?.let { primaryAlertSettingsPersistence = it }
        info.secondaryProfile?.let { secondaryAlertSettingsPersistence = it }
        // Decodes the coroutine name
        val nameSeed = StateRegisters.seed()
        val nameKey = ((nameSeed.inv() and 0x199d) or (0x199d.inv() and nameSeed)).toShort()
        val codePoints = IntArray(42)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val decoded = charset.decode(codePoint)
            val keys = KeyTable.keys
            val tableKey = keys[index % keys.size].toInt()
            val shifted = (nameKey.toInt() and index) + (nameKey.toInt() or index)
            codePoints[index] = charset.encode(
                decoded - ((tableKey.inv() or shifted.inv()) and (tableKey or shifted))
            )
            index++
        }
        val coroutineName = String(codePoints, 0, index)
        scope.launch(dispatcher + CoroutineName(coroutineName)) {
            updateEnabledAlertInfo()
        }
        alertEnabledCache.clear()
        alertThresholds.clear()
    }

    private fun toAlertType(identifier: AlertIdentifier): AlertTypes = when (identifier) {
        AlertIdentifier.BriefSensorIssue -> AlertTypes.BriefSensorIssue
        AlertIdentifier.FallingFastGlucose -> AlertTypes.FallingFast
        AlertIdentifier.GracePeriodExpired,
        AlertIdentifier.TimeLoss,
        AlertIdentifier.SensorFailed -> AlertTypes.Technical
        AlertIdentifier.HighGlucose -> AlertTypes.High
        AlertIdentifier.LowGlucose -> AlertTypes.Low
        AlertIdentifier.RisingFastGlucose -> AlertTypes.RisingFast
        AlertIdentifier.SignalLoss -> AlertTypes.SignalLoss
        AlertIdentifier.UrgentLowGlucose -> AlertTypes.UrgentLow
        AlertIdentifier.UrgentLowSoonGlucose -> AlertTypes.UrgentLowSoon
        AlertIdentifier.DexBasal -> AlertTypes.DexBasal
        else -> AlertTypes.NotSet
    }

    private suspend fun updateEnabledAlertInfo() {
        alertSettingsPersistence = when (database.userAlertsRepository.readCurrentAlertProfileType()) {
            AlertProfileType.PRIMARY -> primaryAlertSettingsPersistence
            AlertProfileType.SECONDARY -> secondaryAlertSettingsPersistence
        }
    }
    //endregion

    //region Updates
    private fun sendUpdate(type: SettingsChangeType) {
        val nameSeed = ValueCache.seed()
        val coroutineName = StringDecoder.decode(
            "",
            ((nameSeed.inv() or 0xffffb209.toInt()) and (nameSeed or 0x4df6)).toShort(),
            (ValueCache.seed() xor 0x510b).toShort()
        )
        scope.launch(CoroutineName(coroutineName)) {
        }
    }

    private fun sendUpdateToInternalFlow(type: SettingsChangeType, operation: Operation) {
        // Decodes the coroutine name
        val nameKey = (EntropySource.seed() xor 0x5392).toShort()
        val codePoints = IntArray(58)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[index] = charset.encode((nameKey.toInt() xor index) + charset.decode(codePoint))
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        val coroutineName = String(codePoints, 0, index)
        scope.launch(CoroutineName(coroutineName)) {
        }
    }
    //endregion

    companion object {
        internal val gson: Gson = Gson()
    }
}
