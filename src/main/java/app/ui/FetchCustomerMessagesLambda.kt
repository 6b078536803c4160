/*
 * Fetches customer messages for one account and date range and, on success, puts the first message
 * into the view model's UI state.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class FetchCustomerMessagesLambda(
    private val model: CustomerMessageViewModel,
    private val accountId: String,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing messaging service gives null, which the last branch ignores.
        val result: Result<Array<CustomerMessage>, MessagingServiceError>? =
            model.messagingService?.getCustomerMessages(accountId, startDate, endDate)
        when (result) {
            is Result.Failure -> result.reason.message
            is Result.Success -> {
                val value = result.value
                // An empty array leaves the state unchanged.
                if (value.isNotEmpty()) {
                    // With three messages only the first reaches the state; update applies copy to
                    // whatever value is current.
                    model._uiState.update { it.copy(value.first()) }
                }
            }
            null -> {}
        }
    }
}
