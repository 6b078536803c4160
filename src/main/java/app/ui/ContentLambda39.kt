/*
 * Renders EventLabelField for a stored episode when invoked; the suppressions allow calling the
 * Compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentLambda39(
    private val episode: InsulinEpisode,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the changed argument and passes the stored flags with their lowest bit set
        // instead.
        IoBInsulinInfoSheetKt.EventLabelField(episode, composer, updateChangedFlags(flags or 0x1))
    }
}
