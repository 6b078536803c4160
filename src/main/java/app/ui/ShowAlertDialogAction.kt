/*
 * Shows a non-cancelable confirmation dialog with a fixed title and the given message. Its
 * positive button runs onConfirm through DialogClickListener3. The dialog is handed to the
 * fragment's showAlertDialog.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowAlertDialogAction(
    private val fragment: Fragment,
    private val message: String,
    private val onConfirm: () -> Unit
) : (Context) -> Unit {
    /**
     * The passed context is unused; the dialog is themed from the fragment's own context.
     */
    override fun invoke(ignored: Context) {
        val builder = MaterialAlertDialogBuilder(
            fragment.requireContext(),
            ResourceIds69.dialogTheme
        )
            .setTitle(ResourceIds79.title)
            .setMessage(message)
            .setPositiveButton(ResourceIds79.positiveButtonText, DialogClickListener3(onConfirm))
            .setCancelable(false)
        fragment.showAlertDialog(builder)
    }
}
