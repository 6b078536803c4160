/*
 * Shows the current pen's summary in a fragment's status and detail texts when detection is
 * reported true; false leaves both texts unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment

class PenDetectionTextUpdater(
    private val fragment: G7PensPrimeDetectionSettingsHostFragment,
) : (Boolean) -> Unit {
    override fun invoke(detected: Boolean) {
        if (detected) {
            // Nothing is written while the view model holds no pen, so both texts keep their
            // earlier values.
            fragment.viewModel.pen.value?.let { pen ->
                fragment.binding.statusText.text =
                    fragment.getString(ResourceIds79.labelPrimary, pen.summarize().primary.toString())
                // The detail text takes the secondary value, and the status text above takes the
                // primary one.
                fragment.binding.detailText.text =
                    fragment.getString(ResourceIds79.labelSecondary, pen.summarize().secondary.toString())
            }
        }
    }
}
