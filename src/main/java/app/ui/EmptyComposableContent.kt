package app.ui

import androidx.compose.runtime.Composer

/**
 * Composable content that draws nothing; it only skips its group when nothing changed.
 */
object EmptyComposableContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
