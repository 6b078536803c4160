/*
 * Validates each email value passed to it and records the result in the view model: a valid email
 * sets the flag true, an invalid one sets it false and stores a localized error text.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel

class ShareInviteEmailObserver(
    private val viewModel: ShareInviteFollowerEmailViewModel
) : Observer<String> {
    override fun onChanged(email: String) {
        viewModel.validator.validate(
            rawEmail = email,
            validEmailAction = { viewModel.isValidEmail.set(true) },
            invalidEmailAction = {
                viewModel.isValidEmail.set(false)
                viewModel.emailError.set(viewModel.getString(R.string.invite_email_text_error))
            })
    }
}
