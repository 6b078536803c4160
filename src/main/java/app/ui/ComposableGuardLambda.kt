package app.ui

import androidx.compose.runtime.Composer

/**
 * Empty composable content; it only skips its group when the composer allows it.
 */
object ComposableGuardLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
