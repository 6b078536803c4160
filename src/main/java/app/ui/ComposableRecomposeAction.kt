@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableRecomposeAction(
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs the composable when its scope restarts; bit 1 forces it to recompose.
        ThemedPreview46(composer, updateChangedFlags(flags or 1))
    }
}
