/*
 * Implements IHealthDataService with a status stream that always reports DataSyncInProgress, built
 * from getDefaultSnapshot(). Every other member throws NotImplementedError when called, so callers
 * can read the status but must not invoke the permission, refresh or operation methods.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.health.IHealthDataService
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataServiceError
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

// Only the status publisher is implemented; every other operation is unsupported.
class HealthDataServiceImpl : IHealthDataService {
    /**
     * The getter builds a new MutableStateFlow on every read, so each caller gets its own flow
     * holding DataSyncInProgress; nothing here emits a later value, and two reads return different
     * instances.
     */
    override val healthDataStatusPublisher: StateFlow<HealthDataStatus>
        get() = MutableStateFlow(
            value = HealthDataStatus.DataSyncInProgress(snapshot = getDefaultSnapshot())
        )

    override suspend fun hasPermissions(
        requestedHealthDataOperations: Set<String>
    ): Result<Boolean, HealthDataServiceError> = throw NotImplementedError("")

    override suspend fun hasAllPermissions(requestedHealthDataOperations: Set<String>): Boolean =
        throw NotImplementedError("")

    override suspend fun refresh() {
        throw NotImplementedError("")
    }

    override suspend fun deactivateAndRevokePermissions() {
        throw NotImplementedError("")
    }

    override suspend fun toggleSupportedHealthDataOperations(
        healthDataOperations: List<SupportedHealthDataOperation>,
        enabled: Boolean
    ) {
        throw NotImplementedError("")
    }

    override suspend fun enabledHealthDataOperations(): List<SupportedHealthDataOperation> =
        throw NotImplementedError("")

}
