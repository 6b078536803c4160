package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

/**
 * Navigates from the welcome screen's [view] to the given destination.
 */
class WelcomeNavigator(
    val fragment: WelcomeScreenFragment,
    val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(
        directions: NavDirections,
    ) {
        fragment.navigateTo(view, directions)
    }
}
