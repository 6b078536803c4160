/*
 * Builds navigation directions through a companion factory whose defaults let callers omit all
 * three arguments.
 */
package app.ui

import androidx.navigation.NavDirections

class AddEditDirectionsFactory {

    companion object {
        fun shareTracker(
            varAddTo: Boolean = true,
            int1: Int = DefaultValues.intDefault,
            varAddTo1: Boolean = true
        ): NavDirections { return ShareTrackerDirections2(varAddTo, int1, varAddTo1) }
    }
}
