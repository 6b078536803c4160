/*
 * Re-runs EphemeralEvents during recomposition, setting bit 1 in the stored changed flags before
 * updateChangedFlags adjusts them; the suppressions give access to that function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer

class ComposableContentLambda13(
    private val updateChangedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        EphemeralEvents(
            composer,
            androidx.compose.runtime.updateChangedFlags(this.updateChangedFlags or 1)
        )
    }
}
