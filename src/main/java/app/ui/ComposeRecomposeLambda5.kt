@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs the screen composable with the captured content and change flags when
 * recomposition is requested.
 */
internal class ComposeRecomposeLambda5(
        private val renderScreen: (Any?) -> Any?,
        private val updatedChanged: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComposables.screen(renderScreen, composer, updateChangedFlags(updatedChanged or 0b1))
    }
}
