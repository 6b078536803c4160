/*
 * Captures the arguments of a NoteDetailContent call so Compose can call it again with the same
 * modifier, strings and defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs the content with the captured arguments when its scope recomposes.
class ModifiedComposableLambda2(
    val modifier: Modifier,
    val connectionStrings: ConnectionStrings,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The saved mask is passed with its lowest bit set, so the
        // restarted call is forced rather than skipped.
        NoteDetailScreen.NoteDetailContent(
            modifier,
            connectionStrings,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
