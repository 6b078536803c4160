/*
 * Wraps a call to MediaControllerCallback.Content as a (Composer, Int) function, so Compose can
 * re-run it with the stored title, action and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableLambdaWrapper(private val title: String,
                              private val onAction: () -> Unit,
                              private val changed: Int) : (Composer, Int) -> Unit {
    // Re-runs the composable with the lowest changed bit forced on
    override fun invoke(composer: Composer, force: Int) {
        // The force argument goes unused; the flags come from changed.
        MediaControllerCallback.Content(title, onAction, composer, updateChangedFlags(changed or 1))
    }

}
