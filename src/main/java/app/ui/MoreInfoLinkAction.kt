/*
 * Function object that tells the view model a more-info link was clicked.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class MoreInfoLinkAction(
    private val viewModel: ACMViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.moreInfoLinkClicked(true)
    }
}
