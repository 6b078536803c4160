package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapHostDialogFragment

/**
 * The prime max time gap dialog's save button: saves the picked gap and closes the dialog.
 */
class SaveTimeGapClickListener(private val dialogFragment: G7PensPrimeMaxTimeGapHostDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogFragment.viewModel.saveClicked(dialogFragment.findNavController())
        dialogFragment.requireDialog().dismiss()
    }
}
