/*
 * Stateless composable content that draws ThemedTitleScreen and ignores the incoming flags.
 */
package app.ui

import androidx.compose.runtime.Composer

object ContentSingleton : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ThemedTitleScreen(composer, 0)
    }
}
