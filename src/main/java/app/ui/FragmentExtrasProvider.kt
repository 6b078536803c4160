/*
 * Supplies CreationExtras for a ViewModel, preferring the optional function's result and falling
 * back to the host activity's defaults.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val creationExtras = function?.invoke()
        // The fallback applies both when no function is given and when the function returns null.
        // requireActivity throws if the fragment is detached.
        return creationExtras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
