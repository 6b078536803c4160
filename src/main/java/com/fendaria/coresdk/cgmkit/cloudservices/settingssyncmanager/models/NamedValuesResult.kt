package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * @property Success A wrapping class around server returned settings.
 * Denotes that the requested named values were retrieved successfully from the server.
 *
 * @property data Retrieved settings.
 *
 * @property NoSync Denotes that despite no server side error the settings requested could not be retrieved.
 *
 * @property cause Defines the scenario causing the result to be [NoSync].
 *
 * @property ShareApiError Denotes that an error response was received when trying to request settings from the server.
 *
 * @property error The actual error received from the server.
 */
sealed class NamedValuesResult<out T> {
    data class Success<out T>(val data: T) : NamedValuesResult<T>()
    data class NoSync<out T>(val cause: NamedValuesMissingCondition) : NamedValuesResult<T>()
    sealed class ShareApiError<out T>(val error: SecureNetworkingResult.Error) : NamedValuesResult<T>() {
        class ServerError<out T>(error: SecureNetworkingResult.Error) : ShareApiError<T>(error)
    }
}
