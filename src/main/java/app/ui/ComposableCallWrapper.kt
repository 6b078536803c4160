/*
 * Stores the arguments of a ContentRenderer3.render call so it can be run later with a Composer.
 * extra goes through updateChangedFlags with bit 0 set; defaultFlags is passed unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableCallWrapper(
    @JvmField val modifier: Modifier,
    @JvmField val text: String,
    @JvmField val extra: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer; p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ContentRenderer3.render(
            modifier,
            text,
            p1 as Composer,
            updateChangedFlags(extra or 1),
            defaultFlags,
        )
        return Unit
    }
}
