/*
 * Forwards an integer pen type to the host fragment it was built with by calling navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensSelectNovoPenTypeHostFragment

class PenTypeNavigator(private val fragment: G7PensSelectNovoPenTypeHostFragment) :
    Function1<Int, Unit> {
    override fun invoke(type: Int) {
        fragment.navigateTo(type)
    }
}
