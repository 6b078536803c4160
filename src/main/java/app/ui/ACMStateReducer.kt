package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class ACMStateReducer(private val acmViewModel: ACMViewModel) : Function1<DialogState, DialogState> {
   override fun invoke(state: DialogState): DialogState {
      // Copies the view model's current state, not the passed one
      return acmViewModel.state.copy(isDismissed = true)
   }
}
