/*
 * Sets a status fragment's value text, adding a clickable link after one specific status message
 * and showing any other string as plain text.
 */
package app.ui

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeFragment

class StatusTextUpdater(
    private val fragment: StatusHomeFragment
) : (String)-> Unit {
    override fun invoke(text: String) {
        val viewBinding = fragment.binding
        with(viewBinding) {
            // The match needs exact equality with the localized string, so any other wording falls
            // through to plain text.
            if (text == fragment.getString(R.string.vb19_status_no_downloads_finss)) {
                valueText.text = TextUtils.concat(
                    fragment.getString(R.string.vb19_status_no_downloads_finss),
                    fragment.viewModel.buildSpannableUrl(
                        R.string.vb19_status_no_downloads_link,
                        fragment.requireContext(),
                        StatusLinkClickHandler(fragment)
                    )
                )
                // Without LinkMovementMethod, the link span would be shown but would not respond
                // to taps.
                valueText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                valueText.text = text
            }
        }
    }
}
