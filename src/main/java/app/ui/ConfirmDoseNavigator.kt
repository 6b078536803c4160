/*
 * Turns ConfirmDoseFragment's navigateTo into a function value: each call passes the given
 * directions, together with the captured view, to the fragment.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

class ConfirmDoseNavigator(private val fragment: ConfirmDoseFragment, private val view: View) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(view, navDirections)
    }
}
