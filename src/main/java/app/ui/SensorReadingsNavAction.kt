/*
 * Wraps a fragment and view as an Int callback that forwards each destination id to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsFragment

class SensorReadingsNavAction(val fragment: OnboardingSensorReadingsFragment, val view: View) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
