/*
 * Handles a click on the recommended alert settings screen by logging the navigation through the
 * fragment's view model and then setting the flag that dismisses the dialog.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment

class RecommendedAlertsClickListener2(
    private val fragment: RecommendedAlertSettingsFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(view, fragment.findNavController())
        viewModel._dismissDialog.value = true
    }
}
