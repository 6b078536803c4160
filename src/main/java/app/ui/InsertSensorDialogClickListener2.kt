/*
 * Closes the given dialog through its view model on click, passing the clicked view and the
 * dialog's NavController.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog

// Dialog close listener
class InsertSensorDialogClickListener2(val dialog: InsertSensorWebViewDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null clicked view throws NullPointerException here.
        InsertSensorWebViewDialog.viewModelOf(dialog).closeDialog(v!!, dialog.findNavController())
    }
}
