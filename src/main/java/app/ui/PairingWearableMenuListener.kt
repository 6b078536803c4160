/*
 * Handles toolbar menu clicks on the wearable pairing screen. The help action opens the view
 * model's help dialog and returns true to mark the click consumed. Any other item returns false,
 * which leaves it to other handlers.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

class PairingWearableMenuListener(private val fragment: OnboardingPairingWearableFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_action) {
            fragment.viewModel.showHelpDialog()
            return true
        } else {
            return false
        }
    }
}
