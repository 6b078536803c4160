/*
 * Handles a click by logging the clicked view with the fragment's navigation controller through
 * its view model, then posting true to the view model's _dismissDialog.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogFragment

class PairingCodeClickListener(private val fragment: OnboardingEditPairingCodeDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val navController = fragment.findNavController()
        viewModel.logNavId(view!!, navController)
        viewModel._dismissDialog.postValue(true)
    }
}
