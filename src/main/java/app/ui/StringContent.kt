package app.ui

import androidx.compose.runtime.Composer

internal class StringContent(val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and recomposition may be skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AboutSettingsRenderer.render(text, false, null, composer, 0, 6)
        }
    }
}
