/*
 * Adapts a fragment and view into an Int-to-Unit function; invoking it with a navigation id
 * forwards that id and the stored view to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

class NavigateToLambda4(
    private val dailyRequirementsFragment: DailyRequirementsFragment,
    private val view: View,
) : Function1<Int, Unit> {
    override fun invoke(navId: Int) {
        dailyRequirementsFragment.navigateTo(view, navId)
    }
}
