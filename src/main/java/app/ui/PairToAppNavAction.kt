/*
 * Forwards each invocation to fragment.navigateTo with the stored view and the callback's
 * argument.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppFragment

class PairToAppNavAction(
    private val fragment: G7PensOnBoardingPairToAppFragment,
    private val view: View
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Int argument throws ClassCastException here.
        val intValue = p1 as Int
        fragment.navigateTo(view, intValue)
    }
}
