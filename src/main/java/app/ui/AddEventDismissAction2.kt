/*
 * Closes the add-event dialog when invoked as a no-argument function, using the fragment as a
 * bottom sheet dialog fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Dismisses the add-event dialog. */
class AddEventDismissAction2(private val fragment: AddEventDialogFragment) : () -> Unit {

    override fun invoke() {
        // The fragment must be a bottom sheet dialog fragment for this assignment to compile.
        val dialogFragment: BottomSheetDialogFragment = fragment
        dialogFragment.dismiss()
    }
}
