/*
 * Captures all RowButton arguments and its change and default bitmasks so the call can be replayed
 * on recomposition; the visibility suppression permits calling updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda: re-invokes RowButton with the captured arguments and flags.
class RowButtonLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val content: Function3<RowScope, Composer, Int, Unit>,
    private val footer: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Replays with the captured changed mask rather than changedFlags, setting bit 0 (e.g. 4
     * becomes 5), then passes it through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        DisplayUtils.RowButton(
            title,
            subtitle,
            onClick,
            modifier,
            content,
            footer,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
