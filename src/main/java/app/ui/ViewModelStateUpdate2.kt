package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

/**
 * Ignores the incoming state and returns an unchanged copy of the ViewModel's current state.
 */
class ViewModelStateUpdate2(private val model: ACMViewModel) : (DialogState) -> DialogState {
    override fun invoke(state: DialogState): DialogState {
        return model.state.copy()
    }
}
