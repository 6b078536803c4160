/*
 * Adapts a content lambda to the (Composer, Int) -> Unit shape by forwarding it to
 * ElementOriginContent. The file-level suppression lets it call the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableLambdaWrapper3(
    private val function: Function1<ElementOrigin, Unit>,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming t2 is ignored. The stored flags always get bit 0 set before updateChangedFlags,
     * so every call sends the same changed value.
     */
    override fun invoke(composer: Composer, t2: Int) =
        ElementOriginContent(
            hitRegion = function,
            composer = composer,
            changed = updateChangedFlags(flags or 1)
        )
}
