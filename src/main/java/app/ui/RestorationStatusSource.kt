/*
 * Contract for reading restoration status once or observing it as a Flow, where each Result
 * carries either a RestorationStatus or an AdaptiveDataServiceError.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import kotlinx.coroutines.flow.Flow

interface RestorationStatusSource {
    fun getRestorationStatus(): Result<RestorationStatus, AdaptiveDataServiceError>

    val restorationStatusFlow : Flow<Result<RestorationStatus, AdaptiveDataServiceError>>
}
