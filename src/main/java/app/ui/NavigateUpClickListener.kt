/*
 * Handles a click by logging a Back navigation event with the fragment's nav controller, then
 * asking the fragment's view model to navigate up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogFragment

class NavigateUpClickListener(private val fragment: G7PensCheckAttachmentLillyTempoDialogFragment):
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The view model is read from the fragment on each click rather than held by the listener.
        val viewModel = fragment.viewModel
        val controller = fragment.findNavController()
        viewModel.logNavId(controller, NavigationEvent.Back)
        viewModel.navigateUp()
    }
}
