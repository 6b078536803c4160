package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> Fragment.collectFlowInLifecycle(
    flow: Flow<T>,
    block: suspend (T) -> Unit
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        //A Flow is collected within the repeatOnLifecycle, block — it cancels when the lifecycle falls below STARTED
        // and restarts executing its block when the lifecycle state goes again to STARTED.
        flow.collectLatest(block)
    }
}
