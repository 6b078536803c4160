/*
 * Adapts a fragment and an anchor view into an Int-taking function, so a caller holding only a
 * destination id reaches the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionPart3Fragment

class SensorReadingsNavigationAction(
    private val fragment: OnboardingSensorReadingsTextVersionPart3Fragment,
    private val anchorView: View,
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(anchorView, destinationId)
    }
}
