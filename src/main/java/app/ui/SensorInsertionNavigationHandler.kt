/*
 * Takes a navigation action id and navigates from the given view to that destination. The
 * signup-required action is handled differently: when no network is available, an error dialog is
 * shown and no navigation happens.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsFragment

public class SensorInsertionNavigationHandler(
    private val fragment: OnboardingSensorInsertionInstructionsFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // The signup-required destination is only opened when a network connection is available
        if (result == ActionGlobalIGSystemSignupRequiredFragment().actionId)
        {
            if (isNetworkAvailable(
                    fragment.systemManagerProvider.connectivityManager()
                )
            ) {
                fragment.navigateTo(view, result)
            } else {
                // On this path the result id is dropped and the user stays on the current screen.
                fragment.showDialogWithMessageId(StringIds.ERROR_NO_NETWORK)
            }
        } else {
            fragment.navigateTo(view, result)
        }
    }
}
