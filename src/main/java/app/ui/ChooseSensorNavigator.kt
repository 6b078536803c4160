/*
 * Adapts an Int callback so each value passed in calls navigateTo on the held fragment with the
 * held view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorFragment

class ChooseSensorNavigator(
    @JvmField val fragment: OnboardingChooseSensorFragment,
    @JvmField val view: View
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.navigateTo(view, it)
    }
}
