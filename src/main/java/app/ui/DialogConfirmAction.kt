/*
 * Shows a confirmation dialog with a fixed title, the given message, and confirm and cancel
 * buttons that run the matching callbacks. It implements a function from Context, so it can be
 * passed wherever such a callback is expected.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogConfirmAction(
    private val fragment: Fragment,
    private val message: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The dialog takes the fragment's context, not the context argument; requireContext throws
        // if the fragment is not attached. Since the dialog cannot be cancelled, the user has to
        // pick one of the two buttons.
        val builder = MaterialAlertDialogBuilder(fragment.requireContext(), ResourceIds69.alertDialogTheme)
            .setTitle(ResourceIds79.titleResId)
            .setMessage(message)
            .setPositiveButton(ResourceIds79.positiveResId, ConfirmClickListener3(onConfirm))
            .setNegativeButton(ResourceIds79.negativeResId, DialogClickListener2(onCancel))
            .setCancelable(false)
        fragment.showAlertDialog(builder)
    }
}
