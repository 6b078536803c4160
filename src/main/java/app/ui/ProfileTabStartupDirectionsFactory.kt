/*
 * Builds NavDirections for three destinations, with each factory passing its arguments unchanged
 * into a matching directions class; defaults make every argument optional, with viaBluetooth and
 * accessible set to true and the tab index taken from DirectionDefaults.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen

class ProfileTabStartupDirectionsFactory {

    companion object {
        /**
         * A null screen is the default and is passed through as is.
         */
        fun createStartupDirections(screen: ProfileTabStartupScreen? = null): NavDirections {
            return ProfileTabStartupDirections(screen)
        }

        fun createEventsDirections(viaBluetooth: Boolean = true, defaultTabIndex: Int = DirectionDefaults.defaultTabIndex): NavDirections {
            return EventsNavDirections(viaBluetooth, defaultTabIndex)
        }

        fun createFlaggedDirections(viaBluetooth: Boolean = true, defaultTabIndex: Int = DirectionDefaults.defaultTabIndex, accessible: Boolean = true): NavDirections {
            return FlaggedNavDirections(viaBluetooth, defaultTabIndex, accessible)
        }
    }
}
