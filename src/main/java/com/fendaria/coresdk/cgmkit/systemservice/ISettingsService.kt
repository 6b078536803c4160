/*
 * Declares the injectable settings contract: plain and syncable key-value access, target range and
 * alert settings, urgent-low values, and cloud-backed user, essential and platform data whose
 * calls return a Result or a nullable error. Changes are published through a Flow, and the
 * companion builds an UrgentLowState from an EgvInfo using whichever implementation is registered
 * for injection.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings

import kotlinx.coroutines.flow.Flow

interface ISettingsService : Injectable {
    val settingsChangedPublisher: Flow<SettingsChangedInfo>
    suspend fun getKeyValue(key: String): String?
    fun setKeyValue(value: Any, key: String)
    fun deleteKeyValue(key: String)
    /**
     * Typed read: the caller passes the target Class so the generic value can be returned as T, or
     * null.
     */
    suspend fun <T> getSyncableKeyValue(key: String, returnValue: Class<T>): T?
    fun <T> setSyncableKeyValue(value: T, key: String)
    suspend fun deleteSyncableKeyValue(key: String)
    suspend fun getTargetRangeSettings(): TargetRangeSettings?
    suspend fun setTargetRangeSettings(targetRangeSettings: TargetRangeSettings?)

    fun isAlertEnabled(alertIdentifier: AlertIdentifier): Boolean
    fun alertThresholdLevel(alertIdentifier: AlertIdentifier): Mgdl

    /**
     * Silence-all state is a property, while the active quiet mode comes from a nullable getter.
     */
    val isSilenceAllEnabled: Boolean
    fun getCurrentQuietMode(): QuietModesSettings?
    suspend fun currentAlertSettings(): AlertSettings?

    val urgentLowLevel: Mgdl?
    val isUrgentLowEnabled: Boolean
    val isUrgentLowSoonEnabled: Boolean
    suspend fun getUserAttributeData(attributeIdentifier: String): Result<String, SecureNetworkingResult.Error>
    /**
     * Unlike the getter, reports only a nullable SecureNetworkingResult.Error instead of a Result.
     */
    suspend fun setUserAttributeData(
        attributeIdentifier: String,
        attributeValueJSON: String
    ): SecureNetworkingResult.Error?

    suspend fun getTxSNLog(): Result<Array<TxInfo>, SecureNetworkingResult.Error>
    suspend fun getEssentialData(dataIdentifier: String): Result<String, SecureNetworkingResult.Error>
    suspend fun setEssentialData(
        dataIdentifier: String,
        dataValue: String
    ): SecureNetworkingResult.Error?

    @Deprecated("This API will be removed as part of SDK 9.0")
    suspend fun getPlatformConnections(): Result<String?, SecureNetworkingResult.Error>

    @Deprecated("This API will be removed as part of SDK 9.0")
    suspend fun getPlatformConnection(
        connectionName: String,
        fields: String
    ): Result<String?, SecureNetworkingResult.Error>

    companion object {
        // Reads the urgent-low level and both enable flags from the injected ISettingsService on
        // each call, so an implementation must already be registered with InjectedValues.
        fun createUrgentLowState(egvInfo: EgvInfo): UrgentLowState {
            val settingsService = InjectedValues.get(ISettingsService::class)
            // The raw predictive value is forwarded only when prediction is enabled: with
            // isPredictiveEgvEnabled false, null is passed whatever rawPredictiveEgvValue holds.
            return UrgentLowState.createUrgentLowState(
                egvInfo.showEgv,
                if (egvInfo.isPredictiveEgvEnabled) egvInfo.rawPredictiveEgvValue else null,
                settingsService.urgentLowLevel,
                settingsService.isUrgentLowEnabled,
                settingsService.isUrgentLowSoonEnabled
            )
        }
    }
}
