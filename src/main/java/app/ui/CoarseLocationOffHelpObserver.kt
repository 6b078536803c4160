/*
 * Reacts to the help dialog's visibility flag: when it becomes true, it checks a runtime
 * permission and tells the fragment's view model to dismiss the dialog. If the permission is held,
 * it first reports the grant through the view model's event sender. False or null values do
 * nothing.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpFragment

class CoarseLocationOffHelpObserver(private val fragment: CoarseLocationOffHelpFragment) : Observer<Boolean?>
{

    override fun onChanged(isDialogInView: Boolean?) {
        if (isDialogInView == true) {
            val context = fragment.requireContext()
            val permission = StringDecoder.decode(
                "",
                (StringSeed.value() xor 0x1c5).toShort(),
                (StringSeed.value() xor 0x2a0d).toShort()
            )

            // Zero is PackageManager.PERMISSION_GRANTED, so any denied result leaves this false
            // and skips the grant report.
            val isPermissionGranted =
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == 0

            if (isPermissionGranted) {
                val viewModelObj = CoarseLocationOffHelpFragment.getViewModel(fragment)
                viewModelObj.coreSdkEventSender.permissionGranted()
                viewModelObj._dismissDialog.postValue(true)
            } else {
                CoarseLocationOffHelpFragment.getViewModel(fragment)._dismissDialog.postValue(true)
            }
        }
    }
}
