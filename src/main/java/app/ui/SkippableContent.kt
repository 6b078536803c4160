package app.ui

import androidx.compose.runtime.Composer

internal object SkippableContent : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips recomposition when nothing changed and the composer allows it
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ScreenContent.Content(p1, 0)
        }
    }
}
