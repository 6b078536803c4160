/*
 * Wraps a navigation call as a function value: invoking it with directions makes the stored
 * fragment navigate from the stored view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationFragment

class AppEducationNavigationLambda(
    val navigationFragment: AppEducationFragment,
    val sourceView: View
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) =
        navigationFragment.navigateTo(sourceView, directions)
}
