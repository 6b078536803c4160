/*
 * Gives a fragment the ViewModelStore of its hosting activity, so view models come from activity
 * scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so only
     * invoke this after attachment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
