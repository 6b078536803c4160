/*
 * Wraps a content lambda as a Composer callback that calls ShowBottomSheet; the suppression allows
 * the internal updateChangedFlags, applied to delta with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeWrapper2 (@JvmField val content: Function1<Any?, Unit>, @JvmField val delta: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(
        arg1: Composer,
        arg2: Int
    ) {
        ShowBottomSheet(this.content, arg1, updateChangedFlags(this.delta or 1))
    }
}
