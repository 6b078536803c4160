package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

internal class StateCopyLambda(private val viewModel: ACMViewModel) : Function1<DialogState, DialogState> {
    @Override
    override fun invoke(dialogState: DialogState): DialogState {
        // The incoming state is ignored; the view model's current state is copied instead
        return viewModel.state.copy(isVisible = true, renderFontSizeDialog = false)
    }
}
