/*
 * Compose restart lambda that calls SheetContent again with the captured modifier, callbacks and
 * defaults. The file-level suppression lets it reach the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda2(private val modifier: Modifier, private val onCloseDrawer: () -> Unit, private val onLogout: () -> Unit, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 sets the force bit on the saved flags, and the force argument is ignored.
        SheetContent(modifier, onCloseDrawer, onLogout, composer, updateChangedFlags(changed or 1), defaults)
    }
}
