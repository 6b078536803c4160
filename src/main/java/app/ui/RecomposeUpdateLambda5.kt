/*
 * Restart lambda that calls the eventCardPreviewH composable again using the changed flags
 * captured when it was created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeUpdateLambda5(private val changedFlags: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, and the incoming
        // changed argument is not used.
        ScreensKt.eventCardPreviewH(composer, updateChangedFlags(changedFlags or 1))
    }
}
