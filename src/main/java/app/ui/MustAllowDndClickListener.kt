/*
 * Handles a click in the must-allow Do Not Disturb dialog by logging navigation and requesting
 * dismissal.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.MustAllowDoNotDisturbDialog

class MustAllowDndClickListener(
    private val dialog: MustAllowDoNotDisturbDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = dialog.getViewModel()
        viewModel.logNavId(view, dialog.findNavController())
        // postValue delivers asynchronously on the main thread.
        viewModel._dismissDialog.postValue(true)
    }
}
