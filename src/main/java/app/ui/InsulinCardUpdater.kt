/*
 * Pushes a sample window's thresholds and enabled flag into every Clarity card child of the host
 * fragment, along with the host's resources and shared calculation wrapper.
 */
package app.ui

import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import com.fendaria.phoenix.ui.screens.clarity.InsulinCardHostFragment

class InsulinCardUpdater(private val fragment: InsulinCardHostFragment) : (SampleWindow) -> Unit {
    override fun invoke(window: SampleWindow) {
        for (childFragment in fragment.childFragmentManager.fragments) {
            // Other child fragments are skipped, so a host with no card children leaves everything
            // unchanged.
            if (childFragment !is ClarityCardFragment) {
                continue
            }

            // The two arguments after the window keep their default values.
            childFragment.clarityCardViewModel
                .updateData(
                    fragment.resources,
                    window.thresholds,
                    window.enabled,
                    sharedCalculationWrapper = fragment.sharedCalculationWrapper
                )
        }
    }
}
