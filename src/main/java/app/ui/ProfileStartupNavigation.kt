/*
 * Builds navigation directions for the profile startup destination, passing along an optional
 * startup screen.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen

internal class ProfileStartupNavigation {

    /**
     * If no startup screen is passed, null is forwarded to ProfileStartupDirections.
     */
    fun actionProfileStartup(
        startupScreen: ProfileTabStartupScreen? = null
    ): NavDirections = ProfileStartupDirections(startupScreen)
}
