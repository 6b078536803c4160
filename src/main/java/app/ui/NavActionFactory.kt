/*
 * Two factories take all-defaulted arguments and wrap them in a navigation action or a Slider,
 * passing the arguments through unchanged.
 */
package app.ui

import androidx.navigation.NavDirections

object NavActionFactory {

    fun buildNavDirections(
    hasBgGraph: Boolean = true,
    customXPast: Int = DefaultValues.DEFAULT_POSITION
    ): NavDirections {
        // The customXPast argument lands in the timesToRetxPubsubUploadCommand field.
        return FlagAndIndexAction(
            showBgGraph = hasBgGraph,
            timesToRetxPubsubUploadCommand = customXPast
        )
    }

    fun create(enabled: Boolean = true, count: Int = DestinationIds.defaultCount): Slider {
        return Slider(enabled, count)
    }
}
