/*
 * Navigation callback that forwards its int argument, together with the stored view, to the
 * welcome screen fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenFragment

class WelcomeNavigationAction2(
    private val fragment: WelcomeScreenFragment,
    private val view: View
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
