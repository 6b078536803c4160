/*
 * Replays ButtonContent.InfoCard with the captured content when Compose restarts this group; the
 * suppression lets it call the runtime's non-public updateChangedFlags helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposeBlockLambda(
    private val content: () -> Unit,
    private val changed: Int,
) : ((Composer, Int) -> Unit) {
    /**
     * The incoming composer flags are unused; only the captured changed value feeds the restarted
     * call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Restart with the stored flags plus the "force" bit
        ButtonContent.InfoCard(content, composer, updateChangedFlags(changed or 1))
    }
}
