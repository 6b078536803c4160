/*
 * Navigates the pen-priming dialog to a destination id when used as an (Int) -> Unit.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

class G7PrimeUnitsNavigator(
    private val fragment: G7PensPrimeMaxUnitsHostDialogFragment
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // The NavController is looked up again on every call. findNavController throws if no
        // NavController can be found for the fragment.
        val navController = fragment.findNavController()
        fragment.navigateTo(navController, destinationId)
    }
}
