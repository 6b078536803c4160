/*
 * Builds a non-cancellable confirmation alert for a fragment, with a fixed title, a caller-chosen
 * message and a single OK button that runs the confirm callback.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ConfirmDialogLauncher2(
    private val fragment: Fragment,
    private val messageRes: Int,
    private val onConfirm: () -> Unit
) : Function1<Context, Unit> {

    /**
     * The context argument is ignored; requireContext() throws if the fragment is not attached.
     */
    override operator fun invoke(context: Context) {
        val builder = MaterialAlertDialogBuilder(fragment.requireContext(), com.fendaria.dexcomone.R.style.FendariaAlertDialogTheme)
            .setTitle(com.fendaria.dexcomone.R.string.settings_confirm_glucose_units_message_title)
            .setMessage(messageRes)
            .setPositiveButton(com.fendaria.dexcomone.R.string.dialog_ok_button, ConfirmDialogClickListener(onConfirm))
            .setCancelable(false)
        fragment.showAlertDialog(builder)
    }
}
