package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

internal class ViewStateMapper2(
    val viewModel: ACMViewModel
) : Function1<DialogState, DialogState> {
    override fun invoke(dialogState: DialogState): DialogState {
        // The new state is derived from the view model's current state, not from the given one.
        return viewModel.state.copy(
            allowDismiss = true,
            optInOut = false
        )
    }
}
