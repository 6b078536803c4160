/*
 * On cancel of the add-event dialog, asks the host's navViewDelegate to show the bottom sheet when
 * the host is a MainActivity, then dismisses the fragment.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

class AddEventCancelListener(@JvmField val fragment: AddEventDialogFragment) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        (fragment.requireActivity() as? MainActivity)?.navViewDelegate?.setBottomSheetVisible(true)
        fragment.dismiss()
    }
}
