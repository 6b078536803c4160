/*
 * Wraps the fragment's navigateTo as a one-argument function, passing the given Int straight
 * through.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment

class FragmentNavigator2(private val fragment: G7PensOnBoardingPairingSearchLillyTempoFragment) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        fragment.navigateTo(p0)
    }
}
