/*
 * Handles the close button on the insulin confirmation screen: it records the press and the screen
 * leaving through the fragment's bulk data logger, then navigates the fragment up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationFragment

class LogInsulinCloseClickListener(
    private val fragment: LogInsulinConfirmationFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.bulkDataLogger.buttonPress(ScreenName.ConfirmLogInsulin, ButtonAction.Close)
        fragment.bulkDataLogger.screenDisappeared(fragment.findNavController())
        fragment.navigateUp()
    }
}
