/*
 * Shows a Material alert dialog for a fragment with a fixed title, the supplied message resource,
 * and negative and positive buttons that run the given callbacks.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class DialogLauncher(
    private val fragment: Fragment,
    private val messageRes: Int,
    private val negativeAction: () -> Unit,
    private val positiveCallback: () -> Unit,

) : (Context) -> Unit {

	override fun invoke(context: Context) {
		// Built on the fragment's context rather than the invoked one, so requireContext throws
		// when the fragment is detached; back presses and outside taps do not dismiss it.
		val builder = MaterialAlertDialogBuilder(
			fragment.requireContext(),
			ResourceIds69.dialogStyle
		).setTitle(
            ResourceIds79.titleResource
		).setMessage(
			messageRes
		).setNegativeButton(
			ResourceIds79.resourceId197,
			    DialogNegativeListener(negativeAction)
		).setPositiveButton(
			ResourceIds79.positiveButtonResource,
			      DialogPositiveListener(positiveCallback)
		).setCancelable(false)

		        showAlertDialog(fragment, builder)
	}

}
