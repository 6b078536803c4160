/*
 * Handles a click in the customer message dialog by starting a snooze action on its view model
 * with the clicked view, the nav controller and the current message id.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment

class CustomerMessageClickListener2(public val fragment: CustomerMessageDialogFragment) :
    View.OnClickListener {
  override fun onClick(view: View) {
    val model = fragment.viewModel
    model.launchCoroutine(
        SnoozeMessageAction(model, view,
        fragment.findNavController(),
        fragment.viewModel.messageLiveData.value?.messageId ?: "",
        null))
  }

}
