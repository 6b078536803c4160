/*
 * Adapts an (Int) -> Unit callback to navigation by sending each destination id through the
 * fragment's navigateTo, using its NavController, with duplicate checks turned off.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogFragment

class NavigateToDestinationLambda2(val fragment: G7PensOnBoardingNotFoundDialogFragment) :
    Function1<Int, Unit> {

    override operator fun invoke(destinationId: Int) {
        fragment.navigateTo(navController = fragment.findNavController(), destinationId = destinationId, checkDuplicates = false)
    }
}
