/*
 * Adapts a fragment and view into an Int callback that passes each action id to navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsFragment

class FragmentNavigator3(
    private val fragment: OnboardingSafetyStatementsFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
