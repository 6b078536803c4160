package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class AcmStateMapper
    (
    val model: ACMViewModel
) : (DialogState) -> DialogState
{
    // The new state is derived from the model's current state, not from the argument
    override fun invoke(state: DialogState) =
        model.state.copy(isLoading = true, hasError = false)
}
