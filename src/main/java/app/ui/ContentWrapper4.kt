/*
 * Adapts two no-argument callbacks into a Compose lambda that renders AnimatedDualContent with
 * them, passing the stored flags with bit 1 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentWrapper4(
    val first: () -> Unit,
    val second: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeLayoutKt.AnimatedDualContent(
            first,
            second,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
