/*
 * Closes the treatment-decisions text dialog on click by handing the clicked view and the
 * fragment's navigation controller to that fragment's view model.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart2Fragment

class TreatmentDecisionsCloseListener(val fragment: TreatmentDecisionsTextVersionDialogPart2Fragment): View.OnClickListener  {

    override fun onClick(v: View?) {
        val viewModel = TreatmentDecisionsTextVersionDialogPart2Fragment.viewModelOf(fragment)
        // The view is force-unwrapped, so a null view throws before closeDialog runs.
        viewModel.closeDialog(v!!, fragment.findNavController())
    }
}
