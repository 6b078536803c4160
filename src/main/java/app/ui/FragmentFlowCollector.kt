package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class FragmentFlowCollector(
    private val fragment: Fragment,
    private val flow: Flow<Any?>,
    private val block: suspend (Any?) -> Unit,
) {
    // Collects the flow only while the fragment's view is at least started.
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(block)
        }
    }
}
