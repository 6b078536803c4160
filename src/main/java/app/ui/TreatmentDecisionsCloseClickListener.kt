/*
 * Handles the close button of the third treatment decisions text dialog by passing the clicked
 * view and the fragment's navigation controller to that fragment's view model.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment

class TreatmentDecisionsCloseClickListener(fragment: TreatmentDecisionsTextVersionDialogPart3Fragment) : View.OnClickListener {
    @JvmField
    val fragment: TreatmentDecisionsTextVersionDialogPart3Fragment = fragment

    override fun onClick(view: View?) {
        // The view must be non-null, since the non-null assertion throws otherwise.
        TreatmentDecisionsTextVersionDialogPart3Fragment.viewModelOf(fragment).closeDialog(view!!, fragment.findNavController())
    }
}
