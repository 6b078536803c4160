/*
 * Restartable composable lambda that re-renders RenderSurface.DeviceSurface with the stored
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposeCallbackLambda(private val callback: () -> Unit, private val flags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, slotTableHash: Int) {
        // The stored flags, with the low bit set, go through updateChangedFlags, and the incoming
        // slotTableHash is ignored.
        RenderSurface.DeviceSurface(callback, composer, updateChangedFlags(this.flags or 0x1))
    }
}
