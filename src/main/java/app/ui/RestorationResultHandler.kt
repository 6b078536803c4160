/*
 * Collects restoration status results, stores a true setting when restoration has completed, and
 * forwards every result, whatever its status, to the shared repository flow.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.flow.FlowCollector

class RestorationResultHandler(
    val settingsService: ISettingsService,
) : FlowCollector<Result<RestorationStatus>> {

    override suspend fun emit(value: Result<RestorationStatus>) {
        // Only a Completed status triggers the settings write; other statuses skip it.
        if (value.resultValue is RestorationStatus.Completed) {
            settingsService.setKeyValue(true, "")
        }

        RestorationStatusRepository.flow.emit(value)
    }
}
