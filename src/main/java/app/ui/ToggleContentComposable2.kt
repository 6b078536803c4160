/*
 * Adapts SensorSetupContent.Content to a (Composer, Int) function, passing the stored callback and
 * boolean along with the supplied composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ToggleContentComposable2(
    private val isSensorEnrolling: () -> Unit,
    private val isEligibleAfflicted: Boolean,
    private val changedFlags: Int,
    private val changedFlagsLocal: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // this.changedFlags reads the stored property rather than the parameter; bit 1 is set
        // before updateChangedFlags, while changedFlagsLocal passes through unchanged.
        val flags = updateChangedFlags(this.changedFlags or 1)
        SensorSetupContent.Content(
            isSensorEnrolling = isSensorEnrolling,
            isEligibleAfflicted = isEligibleAfflicted,
            composer = composer,
            changed = flags,
            changed1 = changedFlagsLocal
        )
    }
}
