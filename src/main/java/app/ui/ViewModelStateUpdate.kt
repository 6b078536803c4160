package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class ViewModelStateUpdate(
    private val viewModel: ACMViewModel,
    private val show: Boolean,
) : (DialogState) -> DialogState {

    // The new state is derived from the view model's current state, not from the argument.
    override fun invoke(state: DialogState): DialogState {
        return viewModel.getState().copy(showBottomSheet = show)
    }
}
