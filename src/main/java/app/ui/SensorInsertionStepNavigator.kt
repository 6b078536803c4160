/*
 * Callback of type (Int) -> Unit that hands each step number, with the stored view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions3Fragment

class SensorInsertionStepNavigator(
    private val fragment: OnboardingSensorInsertionInstructions3Fragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(step: Int) {
        fragment.navigateTo(view, step)
    }
}
