/*
 * Builds a non-cancelable, themed confirmation dialog and passes it to showAlertDialog along with
 * the confirm callback, while the OK button's listener wraps the dismiss callback.
 */
package app.ui

import android.content.Context

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialogLauncher(private val fragment: Fragment, private val titleRes: Int, private val messageRes: Int, private val onConfirm: () -> Unit, private val onDismiss: () -> Unit) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // The context argument goes unused, and requireContext throws unless the fragment is
        // attached.
        showAlertDialog(this.fragment, MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.AlertDialogTheme).setTitle(this.titleRes).setMessage(this.messageRes).setPositiveButton(R.string.ok, DismissClickListener(this.onDismiss)).setCancelable(false), this.onConfirm);
    }
}
