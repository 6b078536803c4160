/*
 * Adapts the fragment's navigateTo to an (Int) -> Unit callback, passing the fragment's
 * NavController, the destination id and false.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingInternetRequiredDialogFragment

class NavigateToDestinationAction2(
    private val fragment: G7PensOnBoardingInternetRequiredDialogFragment,
    ): Function1<Int, Unit> {
    override fun invoke(id: Int) {
        fragment.navigateTo(fragment.findNavController(), id, false)
    }
}
