/*
 * Handles a click in NotificationsDeniedDialog by giving the clicked view and the dialog's
 * NavController to the view model's logNavId, then posting true to dismissDialogMutable. onClick
 * goes through handleClick, which acts only when the selector's remainder against a runtime value
 * is 6881 and otherwise returns null.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.NotificationsDeniedDialog

// View.OnClickListener for NotificationsDeniedDialog (notifications denied flow).
// Logs the navigation and dismisses the dialog.
class NotificationsDeniedClickListener(val dialog: NotificationsDeniedDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        handleClick(178325, view)
    }

    fun call(selector: Int, vararg args: Any?): Any? = handleClick(selector, *args)

    private fun handleClick(selector: Int, vararg args: Any?): Any? {
        val key = selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())
        if (key != 6881) return null
        val view = args[0] as View
        val vm = NotificationsDeniedDialog.getViewModelOf(dialog)
        val navController = dialog.findNavController()
        vm.logNavId(view, navController)
        // postValue hands the value to the main thread asynchronously, so observers see the
        // dismissal after this method returns.
        vm.dismissDialogMutable.postValue(true)
        return null
    }
}
