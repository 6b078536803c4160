package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.google.gson.JsonSyntaxException

const val SYNC_KEY = ""

/** Returns the target range that applies at the provided [now] time. */
suspend fun getTargetRangeForTime(settingsService: ISettingsService, now: ClockTime): TargetRange? {
    val settings = settingsService.getTargetRangeSettings()
    val ranges = settings?.targetRanges ?: return null
    return when {
        ranges.size > 1 -> ranges.sortedWith(TargetRangeStartComparator()).firstOrNull { it.startTime <= now } ?: ranges.first()
        else -> ranges.firstOrNull()
    }
}

/**
 * Reconciles [remoteSettings] with the local copy: returns the remote settings when they are newer, otherwise
 * uploads the local copy when the remote one is missing or older.
 */
private suspend fun pushSettings(service: ISettingsService, remoteSettings: TargetRangeSettings?): Result<TargetRangeSettings, SecureNetworkingResult.Error> {
    val localSettings = service.getTargetRangeSettings()

    if (localSettings == null) {
        return Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    if (remoteSettings != null && (localSettings.lastUpdateTime <= remoteSettings.lastUpdateTime || localSettings == remoteSettings)) {
        if (localSettings.lastUpdateTime < remoteSettings.lastUpdateTime) {
            // local settings are out of date, so return the newer remote settings
            return Result.Success(remoteSettings)
        }
    } else {
        //If the remote data doesn't exist or is older than the local copy, store the local copy on the backend
        val json = TargetRangeSettings.jsonSerializer.toJson(localSettings)
        service.setUserAttributeData(SYNC_KEY, json)?.let {
            return Result.Failure(it)
        }
    }

    return Result.Success(null)
}

/**
 * When [isSyncing] is set, reads the remote settings and reconciles them with the local copy; otherwise uploads the
 * local settings. An unparseable remote value is reported as [SecureNetworkingResult.Error.OtherError].
 */
suspend fun saveTargetRangeSettings(service: ISettingsService, isSyncing: Boolean = true): Result<TargetRangeSettings, SecureNetworkingResult.Error> {
    val settings: TargetRangeSettings?
    if (!isSyncing) {
        settings = service.getTargetRangeSettings()
        val json = TargetRangeSettings.jsonSerializer.toJson(settings)
        service.setUserAttributeData(SYNC_KEY, json)?.let {
            return Result.Failure(it)
        }
    } else {
        when (val response = service.getUserAttributeData(SYNC_KEY)) {
            is Result.Success -> {
                try {
                    settings = TargetRangeSettings.jsonSerializer.fromJson(
                        response.value,
                        TargetRangeSettings::class.java
                    )?.takeIf { it.targetRanges.isNotEmpty() }
                } catch (e: JsonSyntaxException) {
                    return Result.Failure(SecureNetworkingResult.Error.OtherError(e))
                }
                return pushSettings(service, settings)
            }
            is Result.Failure -> {
                return if ((response.reason as? SecureNetworkingResult.Error.RequestDeniedError)?.code == ServerErrorCode.NAMED_VALUE_READ_FAILED) {
                    pushSettings(service, null)
                } else {
                    Result.Failure(response.reason)
                }
            }
        }
    }
    return Result.Success(null)
}
