/*
 * Forwards a Clarity link click from ScreenName.ClarityInfoDialog to the held view model when
 * invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel

class ClarityLinkAction(
    @JvmField val viewModel: ClarityInfoViewModel
) : () -> Unit {

    override fun invoke() {

        viewModel.onClarityLinkClicked(
            ScreenName.ClarityInfoDialog
        )
    }
}
