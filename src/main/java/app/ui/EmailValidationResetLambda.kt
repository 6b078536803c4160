/*
 * Resets invite-follower email validation by marking the email valid and clearing the error
 * message, both through postValue.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel

class EmailValidationResetLambda(
  private val viewModel: ShareInviteFollowerEmailViewModel
): () -> Unit {
  override fun invoke(): Unit {
    viewModel.isEmailValid.postValue(true)
    viewModel.emailValidationError.postValue("")
  }
}
