/*
 * Restartable Compose lambda that calls a detail row again with the captured title and subtitle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TitledComposableLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the composer comes from this call. The flags argument is unused.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Re-run with the stored change flags plus the force bit
        EventListComposables.DetailRow(title, subtitle, composer, updateChangedFlags(changed or 1))
    }
}
