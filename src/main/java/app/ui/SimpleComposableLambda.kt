/*
 * Compose restart lambda that calls ErrorDialog again with the captured dismiss and failure
 * callbacks. The file-level suppression permits the internal updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SimpleComposableLambda(private val onDismiss: () -> Unit, private val onFailure: (Throwable?) -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the force bit on the saved changed flags; the force parameter is unused.
        WifiResetFailDialogKt.ErrorDialog(onDismiss, onFailure, composer, updateChangedFlags(changed or 1))
    }
}
