/*
 * Action that pops the top destination off the dialog fragment's back stack.
 */
package app.ui

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction12(
    private val fragment: WebDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
