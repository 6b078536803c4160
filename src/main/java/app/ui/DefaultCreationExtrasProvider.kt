/*
 * Supplies view-model CreationExtras, preferring the given function and falling back to the
 * activity's defaults.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
