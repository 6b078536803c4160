/*
 * Coroutine block that calls onCompleted only when the stored restoration result is a success
 * carrying the Completed status.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import kotlinx.coroutines.CoroutineScope

class RestorationCompletedHandler(
    private val result: Result<RestorationStatus, AdaptiveDataServiceError>,
    private val onCompleted: () -> Unit,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result is Result.Success) {
            // Failures and all other statuses fall through with no effect, so each invocation
            // calls onCompleted at most once.
            when (result.value) {
                is RestorationStatus.Completed -> {
                    onCompleted()
                }
                else -> Unit
            }
        }
    }
}
