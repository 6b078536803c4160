/*
 * Navigation callback that forwards each NavDirections it receives to the success screen
 * fragment's navigateTo, paired with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

class SuccessNavigationLambda2(
    private val fragment: SuccessScreenFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(view, navDirections)
    }
}
