/*
 * Adapts a fragment and view into a one-argument callback that forwards each action ID to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionPart2Fragment

class SensorReadingsNavigator2(@JvmField val fragment: OnboardingSensorReadingsTextVersionPart2Fragment, @JvmField val view: View) : Function1<Int, Unit> {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
