/*
 * Turns the fragment into a plain function, so callers can request a brand-details destination
 * without holding a nav controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class BrandDetailsNavigation(private val fragment: G7PensBrandDetailsFragment) :
    Function1<BrandDetailsDestination, Unit> {
    override fun invoke(direction: BrandDetailsDestination) {
        fragment.navigateTo(fragment.findNavController(), direction)
    }
}
