/*
 * Factories for navigation directions: each companion function hands its three arguments unchanged
 * to a different NavDirections class and returns that object, so callers only deal with the
 * NavDirections interface.
 */
package app.ui

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ShareFragmentDirections private constructor() {

    companion object {

        /**
         * With no arguments, share and animation are on and NavigationUtil's default source is
         * used.
         */
        fun getShareTrackerDirections(
            withShare: Boolean = true,
            source: Int = NavigationUtil.DEFAULT_SOURCE,
            withAnimation: Boolean = true
        ): NavDirections {
            return ShareTrackerDirections(withShare, source, withAnimation)
        }

        fun getSensorSetupDirections(
            withShare: Boolean = true,
            source: Int = NavigationUtil.DEFAULT_SOURCE,
            withAnimation: Boolean = true
        ): NavDirections {
            return SensorSetupDirections(withShare, source, withAnimation)
        }

        fun getShareDirections(
            withShare: Boolean = true,
            source: Int = NavigationUtil.DEFAULT_SOURCE,
            withAnimation: Boolean = true
        ): NavDirections {
            // The arguments go through in the same order as in the other factories.
            return ConfirmNewDosesDirections(withShare, source, withAnimation)
        }
    }
}
