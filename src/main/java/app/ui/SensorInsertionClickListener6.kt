/*
 * Handles a click in the second sensor insertion help dialog. It logs the clicked view with the
 * fragment's navigation controller, then navigates to the third step.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Logs the click and moves from the second to the third sensor insertion step. */
class SensorInsertionClickListener6(val fragment: SensorInsertionDialogFragmentTwo) : View.OnClickListener {
    override fun onClick(view: View) {
        // The handler is looked up from the fragment on every click, not stored.
        val navigationHandler = SensorInsertionDialogFragmentTwo.navigationHandlerOf(fragment)
        navigationHandler.logNavId(view, fragment.findNavController())
        navigationHandler.navigateTo(
                ResourceProvider.actionFromHowToInsertSensor2ToInsertSensor3Dialog
        )
    }
}
