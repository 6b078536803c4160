/*
 * On a click, passes the view and the fragment's nav controller to the view model's logNavId,
 * launches a RecommendedAlertsFixer through launchCoroutine, then posts a snackbar whose text is
 * picked from the view model's warning count.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment

/** Click listener that logs the navigation, launches the alert settings update and shows a snackbar for the warning count. */
class RecommendedAlertsClickListener(val fragment: RecommendedAlertSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val navController = fragment.findNavController()
        viewModel.logNavId(view, navController)
        viewModel.launchCoroutine(RecommendedAlertsFixer(viewModel, null))
        viewModel._showSnackbar.postValue(
            SnackbarMessage(
                message = when (viewModel.warnings) {
                    // Only counts 1 and 2 get their own text; any other count, such as 0 or 3,
                    // gets the no-warnings message.
                    1 -> R.string.resolve_warnings_message_one_warning
                    2 -> R.string.resolve_warnings_message_two_warnings
                    else -> R.string.resolve_warnings_message_no_warnings
                },
                icon = R.drawable.ic_check_mark_24dp_primary
            )
        )
    }
}
