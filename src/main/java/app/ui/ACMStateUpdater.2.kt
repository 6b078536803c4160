/*
 * Ignores the passed state and returns the view model's current state with showDialog cleared.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class ACMStateUpdater(private val viewModel: ACMViewModel) :
    (DialogState) -> DialogState {
    public override fun invoke(prev: DialogState): DialogState = viewModel.state.copy(showDialog = false)
}
