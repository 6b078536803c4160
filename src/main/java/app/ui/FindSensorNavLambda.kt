/*
 * Turns an integer into a navigation call: each invoke passes the held dialog fragment's nav
 * controller and that integer to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment

class FindSensorNavLambda(
        val dialogFragment: OnboardingSensorMismatchFindSensorDialogFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        dialogFragment.navigateTo(dialogFragment.findNavController(), p1)
    }
}
