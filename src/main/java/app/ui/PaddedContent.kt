/*
 * Wraps a call to ScreenComposables7 as a (Composer, Int) callback, using saved padding and change
 * flags. The flags passed in at call time are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PaddedContent(
    private val paddingValues: PaddingValues,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the content with the captured flags, marked as forced.
    override fun invoke(composer: Composer, flags: Int) {
        // ORing with 1 sets the lowest flag bit, and updateChangedFlags adjusts the flags before
        // the call.
        ScreenComposables7(paddingValues, composer, updateChangedFlags(changed or 1))
    }
}
