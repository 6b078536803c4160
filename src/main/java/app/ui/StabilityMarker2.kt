/*
 * Records inferred stability and exposes a shared NavDirectionsFactory21 built with null.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@GeneratedMarker
@StabilityInferred(parameters = 1)
class StabilityMarker2 {
    companion object Fields {
        const val STABILITY_PARAMETERS = 0

        @JvmField
        val Companion = NavDirectionsFactory21(null)
    }
}
