/*
 * A callable handler that replaces the fragment's current navigation destination with the given
 * directions.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment

class FragmentNavigator(val fragment: G7PensPairingDebugMenuFragment) : (NavDirections) -> Unit
{
    override fun invoke(navDirections: NavDirections)
    {
        // Navigating up first makes the target take this screen's place.
        fragment.findNavController().navigateUp()
        fragment.findNavController().navigate(navDirections)
    }
}
