/*
 * Adapts ComposeScreens.MaxAttemptTimeContent to a Composer-and-int lambda. It passes the stored
 * modifier and the stored flags with the lowest bit set, and ignores the int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentSlot(
    val modifier: Modifier?,
    val flags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value1: Int) {
        ComposeScreens.MaxAttemptTimeContent(
            modifier = modifier,
            composer = composer,
            changed1 = updateChangedFlags(flags or 1),
        )
    }
}
