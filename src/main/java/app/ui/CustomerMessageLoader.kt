package app.ui

import android.util.Log
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.IMessagingService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceError
import com.fendaria.phoenix.ui.MainActivityViewModel

/**
 * Class responsible for loading the customer message for showing to the user
 * when the CEP or G7 Pens feature flag is enabled.
 */
class CustomerMessageLoader(
    private val viewModel: MainActivityViewModel,
    private val messagingService: IMessagingService,
    private val applicationIdentifier: String,
    private val cloudLanguage: String,
    private val appPlatform: String
) {
    suspend fun load() {
        val isCEPFeatureFlagEnabled: Boolean = viewModel.gcsFeatureFlagRelay.isCEPEnabled().value
        val isG7PensFeatureFlagEnabled = viewModel.g7PensRepository.isG7PensFeatureFlagEnabled().value ?: false
        if (!isCEPFeatureFlagEnabled && !isG7PensFeatureFlagEnabled) {
            return
        }

        // If MainActivity was displayed by another activity, do not load customer message.
        val mainActivityChecker = viewModel.mainActivityChecker
        if (mainActivityChecker.isMainActivityDisplayedByOtherActivity()) {
            // Always reset after checked.
            mainActivityChecker.setMainActivityDisplayedByOtherActivity(false)
            return
        }
        val messageResult =
            messagingService.getCustomerMessages(applicationIdentifier, cloudLanguage, appPlatform)
        when (messageResult) {
            is Result.Failure -> Log.d("", "${(messageResult.reason as MessagingServiceError).message}")
            is Result.Success -> {
                // Just pick the first message if one exists
                val messages = messageResult.value as Array<CustomerMessage>
                if (messages.isNotEmpty()) {
                    viewModel._customerMessage.value = messages.first()
                }
            }
        }
    }
}
