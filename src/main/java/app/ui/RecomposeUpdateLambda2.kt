@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeUpdateLambda2(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the stored flags, forcing the lowest bit on
        ThemedPreview50(composer, updateChangedFlags(changedFlags or 1))
    }
}
