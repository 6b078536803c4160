/*
 * Click listener for the time-loss dialog that passes the clicked view and the dialog's navigation
 * controller to its view model's cancel handler.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossDialog

@Suppress("FunctionName")
class TimeLossClickListener(val dialog: TimeLossDialog): View.OnClickListener {

	override fun onClick(view: View) {
		val viewModel = TimeLossDialog.getViewModel(dialog)
		viewModel.onCancelClicked(view, dialog.findNavController())
	}

}
