/*
 * Holds the arguments of one AlertSettingsColumn.Section call so Compose can run that section
 * again with the same strings, item and enabled flag; the incoming composerChanged value is
 * ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableUpdateLambda2(
    private val strings: ConnectionStrings,
    private val item: EventDisplayItem,
    private val enabled: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the section with the saved changed flags, forcing bit 0 on.
    override fun invoke(composer: Composer, composerChanged: Int): Unit = AlertSettingsColumn.Section(
        strings,
        item,
        enabled,
        composer,
        updateChangedFlags(changed or 1)
    )
}
