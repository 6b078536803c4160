/*
 * Restart lambda that redraws DexDialogItemMulti.Content with the captured click handler,
 * callbacks, modifier and flags. It ignores the incoming changed value, ORs 1 into the stored
 * primary flags and passes them through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScreenContentLambda53(
    @JvmField val onClick: () -> Unit,
    @JvmField val callbacks: MessageCallbacks,
    @JvmField val modifier: Modifier,
    @JvmField val primary: Int,
    @JvmField val secondary: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        DexDialogItemMulti.Content(onClick, callbacks, modifier, composer, updateChangedFlags(primary or 1), secondary)
    }

}
