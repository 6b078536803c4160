/*
 * Asks the fragment's view model for its uom screen, then navigates the fragment there.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeFragment

class UomHomeNavigationLambda(
    private val fragment: UomHomeFragment,
)
{
    suspend fun invoke()
    {
        val uomScreen = fragment.uomHomeViewModel.getUomScreen()
        fragment.navigateTo(uomScreen)
    }
}
