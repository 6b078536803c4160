/*
 * Suspend function object that, when run, looks up the injected settings service and passes it,
 * the error-dialog flag, the utils' restoration provider and the calling scope to
 * RestorationStatusRepository.restoreStatus.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.util.DataRestorationUtils
import kotlinx.coroutines.CoroutineScope

class DataRestorationLambda(
    private val dataRestorationUtils: DataRestorationUtils,
    private val showsErrorDialog: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an injected settings service, restoration is skipped silently.
        val service = InjectedValues.getValueOrNull(ISettingsService::class) as ISettingsService?
            ?: return
        val repo = RestorationStatusRepository
        repo.restoreStatus(
            this.showsErrorDialog,
            service,
            this.dataRestorationUtils.dataRestorationProvider,
            scope
        )
    }
}
