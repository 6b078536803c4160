/*
 * Adapts a DoseConfigFragment into a one-argument callback that navigates to the given
 * NavDirections using the view captured at construction.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

class DoseConfigNavigator(
    private val fragment: DoseConfigFragment,
    private val rootView: View
) : Function1<NavDirections, Unit> {
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(rootView, direction)
    }
}
