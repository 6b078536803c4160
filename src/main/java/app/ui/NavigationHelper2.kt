/*
 * Forwards a navigate-up request to the wrapper's navigateUpTo, resolving a masked default for the
 * boolean flag.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface

object NavigationHelper2 {
    // Default-argument bridge for navigateUpTo: bit 4 of the mask selects the default (false) for the last argument.
    @JvmStatic
    fun navigateUp(
        navigationWrapper: NavigationWrapperInterface,
        navController: NavController,
        resId: Int,
        shouldNavigate: Boolean,
        force: Int,
        args: Any?
    ) {
        // Any non-null trailing args value throws UnsupportedOperationException before navigation
        // runs.
        if (args != null) {
            throw UnsupportedOperationException(CountryOfResidenceScreen.decode("", (PcgRandom.getSeedInt() xor 0x6ef3).toShort(), (PcgRandom.getSeedInt() xor 0x2d4e).toShort()))
        }
        // For example, force 4 or 5 sends false whatever shouldNavigate is, while force 0 or 3
        // passes shouldNavigate through unchanged.
        val shouldForce = (force and 4) != 0
        val navigate = if (shouldForce) false else shouldNavigate
        navigationWrapper.navigateUpTo(navController, resId, navigate)
    }
}
