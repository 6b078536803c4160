/*
 * Re-runs VolumeKeyCallback.Dialog with the captured arguments whenever Compose invokes this
 * lambda with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentLambda36(
    private val title: Int?,
    private val isRefreshAvailable: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is never read; the flags come from the stored changed value with bit 0
        // forced on.
        VolumeKeyCallback.Dialog(
            title = title,
            isRefreshAvailable = isRefreshAvailable,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
        )
    }
}
