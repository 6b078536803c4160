/*
 * Holds the restoration status in one state flow and offers it both as a flow and as a snapshot of
 * its current value. restore decides whether to start a restoration from boolean settings, records
 * the request, then hands the work to the cloud provider in the caller's scope. Because of that
 * hand-off, restore returns before the work finishes.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import com.fendaria.appco.dexutils.datarestoration.DataRestorationProvider
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@RemoteAnnotation
object RestorationStatusRepository : RestorationStatusSource {
    const val KEY_PREFIX: String = ""

    const val RESTORATION_FLAG_KEY: String = ""

    /**
     * Begins as Success(InProgress), so collectors see in-progress until something assigns state;
     * it is public and mutable.
     */
    @JvmField
    val state = MutableStateFlow<Result<RestorationStatus, AdaptiveDataServiceError>>(
        Result.Success(RestorationStatus.InProgress)
    )

    override fun getRestorationStatusFlow(): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> = state

    override fun getRestorationStatus(): Result<RestorationStatus, AdaptiveDataServiceError> = state.value

    suspend fun readRestorationFlag(settingsService: ISettingsService): Boolean {
        // toBoolean yields true only for "true" in any letter case, so a missing or other value
        // reads as false.
        val preservedFlag = settingsService.getKeyValue("").toBoolean()
        val lastAppliedFlag = settingsService.getKeyValue("").toBoolean()
        // Preserved true and last-applied false gives true; both true gives false.
        return preservedFlag && !lastAppliedFlag
    }

    /**
     * Starts a restoration in [coroutineScope] when forced or flagged in the settings.
     * Returns [RestorationAlreadyRequested] if the settings already mark one as requested, otherwise null.
     */
    suspend fun restore(
        forceRestore: Boolean,
        settingsService: ISettingsService,
        cloudService: DataRestorationProvider,
        coroutineScope: CoroutineScope,
    ): RestorationOutcome? {
        if (!forceRestore && !readRestorationFlag(settingsService)) {
            return null
        }

        // Checked after the gate, so even a forced restore stops here once a request is recorded.
        if (settingsService.getKeyValue("").toBoolean()) {
            return RestorationAlreadyRequested
        }

        // Written before launching, so a later call meets the check above instead of starting a
        // second job.
        settingsService.setKeyValue(true, "")

        // launch returns at once, so a failure in restoreInitialData goes to the scope, not to
        // this caller.
        coroutineScope.launch {
            cloudService.restoreInitialData(settingsService)
        }
        return null
    }

    @VisibleForTesting
    @JvmStatic
    fun resetForTesting() {
    }

    @VisibleForTesting
    @JvmStatic
    fun resetKeyForTesting() {
    }

    @VisibleForTesting
    @JvmStatic
    fun resetFlagForTesting() {
    }
}
