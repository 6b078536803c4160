/*
 * Builds a new dialog state from the view model's current state, with flag7 and flag16 both
 * cleared.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

@MarkerAnnotation
class AcmStateUpdater3(private val viewModel: ACMViewModel) : Function1<DialogState, DialogState> {
    override fun invoke(dialogState: DialogState): DialogState {
        // The dialogState argument is not read; the copy comes from viewModel.state.
        return viewModel.state.copy(
            flag7 = false,
            flag16 = false,
        )
    }
}
