/*
 * Builds the navigation action from the brand-not-listed screen to support, carrying three
 * arguments that each have defaults.
 */
package app.ui

import androidx.navigation.NavDirections

@MarkerAnnotation
class BrandNotListedDirections {

    companion object {
        fun actionToSupport(isStandaloneFlow: Boolean = true, brandId: Int = ResourceIds.ACTION_DEFAULT, allInsulinUnderStorageCare: Boolean = true): NavDirections {
            // Arguments pass through unchanged in declared order.
            return BrandNotListedToSupportAction(isStandaloneFlow, brandId, allInsulinUnderStorageCare)
        }
    }
}
