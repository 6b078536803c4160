/*
 * Handles a click by asking the fragment's view model to close the dialog, with the clicked view
 * and the fragment's navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart3Fragment

class CloseDialogClickListener(
    val fragment: SensorReadingsTextVersionDialogPart3Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // view!! throws if the click arrives with a null view.
        fragment.getViewModel().closeDialog(view!!, fragment.findNavController())
    }
}
