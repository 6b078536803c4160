package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Contains result of Settings Sync request
 * @property[T] type of [SettingsSyncResult].
 */
sealed class SettingsSyncResult<T>
{
    /**
     * Contains data from server.
     * @property[data] contains data of type [T].
     */
    data class Success<T>(val data: T): SettingsSyncResult<T>()

    /**
     * Failure carrying the [SecureNetworkingResult.Error] of the request.
     */
    abstract class ShareApiError<T>(val error: SecureNetworkingResult.Error): SettingsSyncResult<T>()
    {
        /**
         * ShareApiError is abstract, so a failure is built through a subclass like this one, which
         * passes the networking error through unchanged for callers to read.
         */
        class ServerError<T>(error: SecureNetworkingResult.Error) : ShareApiError<T>(error)
    }

    /**
     * Contains [SettingsSyncMissingCondition] why the Settings Sync could not perform.
     * @property[cause] value of [SettingsSyncMissingCondition].
     */
    data class NoSync<T>(val cause: SettingsSyncMissingCondition): SettingsSyncResult<T>()
}
