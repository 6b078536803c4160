/*
 * Adapts the fragment's navigateTo into an (Int) -> Unit callback that sends each given
 * destination id from the stored view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseFragment

class OptimalDoseNavigationAction(
    private val fragment: OptimalDoseFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(destination: Int) {
        fragment.navigateTo(view, destination)
    }
}
