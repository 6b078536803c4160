/*
 * Parameterless callback that passes each call to the message center host's navigateUp.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.messagecenter.MessageCenterFragmentHost

internal class NavigateUpAction23(private val host: MessageCenterFragmentHost) : () -> Unit {
    override fun invoke() {
        host.navigateUp()
    }
}
