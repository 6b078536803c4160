/*
 * Handles an activity result that returns a set of strings: a non-empty set navigates the dialog
 * fragment to the settings home destination, and an empty set dismisses the dialog.
 */
package app.ui

import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectOnboardingGetStartedDialogFragment

class HealthConnectResultCallback(val fragment: HealthConnectOnboardingGetStartedDialogFragment) :
    ActivityResultCallback<Set<String>> {

    override fun onActivityResult(result: Set<String>) {
        if (result.isNotEmpty()) {
            fragment.navigateTo(
                fragment.findNavController(), HealthConnectOnboardingGetStartedDialogFragmentDirections.navigateToSettingsHome())
        } else {
            fragment.dismiss()
        }
    }
}
