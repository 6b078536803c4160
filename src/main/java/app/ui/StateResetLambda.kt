package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

/**
 * Ignores the incoming state and returns a copy of the view model's current
 * state with only its last flag set.
 */
class StateResetLambda(private val viewModel: ACMViewModel) : Function1<DialogState, DialogState> {
    override fun invoke(
        dialogState: DialogState,
    ): DialogState {
        return viewModel.state.copy(
            isDismissed = true
        )
    }
}
