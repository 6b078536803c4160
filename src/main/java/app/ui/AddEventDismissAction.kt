package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

/**
 * Action that pops the navigation back stack and dismisses the add event dialog.
 *
 * @property navController nav controller instance.
 * @property fragment Add event dialog to dismiss.
 */
internal class AddEventDismissAction(
    private val navController: NavHostController,
    private val fragment: AddEventDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // Navigate back to previous screen
        navController.popBackStack()
        // Dismiss the entire dialog
        fragment.dismiss()
    }
}
