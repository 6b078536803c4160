/*
 * Handles a click in the treatment-decisions text dialog by asking its view model to move on along
 * the navigation action named by the resource ID.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class TreatmentDecisionsNextClickListener(val fragment: TreatmentDecisionsTextVersionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is asserted non-null, so a null view throws a NullPointerException
        // before any navigation.
        fragment.model.onNextClicked(view!!, fragment.findNavController(), ResourceProvider.actionIdWhenToUseYourBloodGlucoseMeterTVDialogToIdWhenToUseYourBloodGlucoseMeterTVDialog2)
    }
}
