/*
 * Adapts a Compose restart lambda: it stores two provider lambdas and a changed-flags mask, and
 * when invoked with a Composer it hands them to ScreenContentRenderer.render; the file-level
 * suppression lets it call the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangedFlagsComposable(
    @JvmField val screenCaptureAllowedProvider: () -> Unit,
    @JvmField val showWhenLockedProvider: () -> Unit,
    @JvmField val changed: Int
) : Function2<Composer, Int, Unit> {

    // Restarts the renderer with the captured flags, forcing recomposition via bit 0.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument passed to invoke is ignored, and only the stored mask reaches
        // the renderer.
        ScreenContentRenderer.render(
            screenCaptureAllowedProvider,
            showWhenLockedProvider,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
