/*
 * Forwards a click to the fragment's view model as a next action, passing the clicked view, the
 * fragment's NavController and a fixed action id for the how-to destination.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class TreatmentDecisionsNextClickListener2(private val fragment: TreatmentDecisionsTextVersionDialogPart3Fragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The view is force-unwrapped, so a null view throws NullPointerException here.
        TreatmentDecisionsTextVersionDialogPart3Fragment.viewModelOf(fragment).onNextClicked(view!!, fragment.findNavController(), ResourceProvider.actionIdWhenToUseYourBloodGlucoseMeterTVDialog3ToIdHowTo)
    }
}
