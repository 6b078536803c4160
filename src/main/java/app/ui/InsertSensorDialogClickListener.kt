/*
 * Handles clicks for the insert-sensor dialog by sending them through its view model, which first
 * logs the navigation id and then closes the dialog.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog

class InsertSensorDialogClickListener(
  private val dialog: InsertSensorWebViewDialog) : View.OnClickListener {
  override fun onClick(view: View) {
    dialog.viewModel.let {
      // One NavController is looked up and shared by both calls.
      val navController = dialog.findNavController()
      it.logNavId(view, navController)
      it.closeDialog(view, navController)
    }
  }
}
