package com.fendaria.coresdk.cgmkit.health

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataServiceError
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import kotlinx.coroutines.flow.StateFlow

/**
 * The [IHealthDataService] provides the endpoint for health platform management.
 *
 * Granted permissions can be checked through the [hasPermissions] function. The enabled operations
 * can be retrieved through the [enabledHealthDataOperations] function and changed through the
 * [toggleSupportedHealthDataOperations] function.
 * The status is deliverable via the [getHealthDataStatusPublisher] function and can be refreshed through the
 * [refresh] function. Deactivation and permission removal are managed through the [deactivateAndRevokePermissions].
 */
interface IHealthDataService: Injectable {

    /**
     * Provides which health data operations are enabled.
     */
    suspend fun enabledHealthDataOperations(): List<SupportedHealthDataOperation>

    /**
     * Whether all of the given permissions have been granted.
     */
    @Deprecated(
        "This has been deprecated and will be removed in future releases.",
        ReplaceWith("hasPermissions(permissions)")
    )
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun hasAllPermissions(permissions: Set<String>): Boolean

    /**
     * Provides whether the given permissions have been granted.
     */
    suspend fun hasPermissions(permissions: Set<String>): Result<Boolean, HealthDataServiceError>

    /**
     * Enables or disables the given operations according to [enableStatus].
     */
    suspend fun toggleSupportedHealthDataOperations(
        operations: List<SupportedHealthDataOperation>,
        enableStatus: Boolean)

    /**
     * Refreshes the health data status.
     */
    suspend fun refresh()

    /**
     * Deactivates and removes the granted permissions.
     */
    suspend fun deactivateAndRevokePermissions()

    /**
     * The stream of health data status changes.
     */
    fun getHealthDataStatusPublisher(): StateFlow<HealthDataStatus>
}
