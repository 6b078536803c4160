/*
 * Forwards each navigation request to the optimal dose fragment's navigateTo, together with the
 * view captured at construction.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseFragment

class NavigateToOptimalDose(private val fragment: OptimalDoseFragment, private val view: View) : Function1<NavDirections?, Unit> {
    override fun invoke(navDirections: NavDirections?) {
        // A null direction throws a NullPointerException here because of !!.
        fragment.navigateTo(view, navDirections!!)
    }
}
