package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShareGateCollector<T>(private val viewModel: MainActivityViewModel
) : FlowCollector<Pair<Boolean, ShareScreenState>> {
    override suspend fun emit(t: Pair<Boolean, ShareScreenState>) {
        val isReady = t.first
        val state = t.second
        val shouldGate = state.enabled || FollowerStatusUtils.hasFollowerList(state.followers)
        if (isReady) {
            if (shouldGate && !viewModel.restoreShareAfterGate) {
                viewModel.restoreShareAfterGate = true
                viewModel.viewModelScope.launch(Dispatchers.IO) { SetSilentKeyAction(viewModel)() }
            }
            if (state.enabled) {
                viewModel.shareFollowerTracker.setShareEnabled(false)
                return
            }
        } else if (viewModel.restoreShareAfterGate) {
            if (!state.enabled) {
                viewModel.shareFollowerTracker.setShareEnabled(true)
            }
        } else {
            return
        }
        if (state.enabled) {
            viewModel.restoreShareAfterGate = false
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteKeyValueTask(viewModel))
        }
    }
}
