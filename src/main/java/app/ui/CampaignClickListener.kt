/*
 * Turns a click into a CompleteMessageAction launched through the fragment's view model, carrying
 * the clicked view and the navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment

class CampaignClickListener(
    private val fragment: CustomerMessageDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The campaign id becomes an empty string when the message or its campaign id is null.
        viewModel.launchCoroutine(
            CompleteMessageAction(
                viewModel = viewModel,
                view = view,
                navController = fragment.findNavController(),
                campaignId = fragment.viewModel.messageLiveData.value?.campaignId.orEmpty(),
            ),
        )
    }
}
