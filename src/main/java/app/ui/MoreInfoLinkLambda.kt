/*
 * Click handler that forwards a more-info link tap to the ACM view model, always passing false.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class MoreInfoLinkLambda(
    val viewModel: ACMViewModel
) : () -> Unit {
    override fun invoke() {
        onMoreInfoLinkClicked()
    }

    private fun onMoreInfoLinkClicked() {
        viewModel.moreInfoLinkClicked(false)
    }
}
