/*
 * Restartable composable body that calls AlertContent again with the captured state and callbacks;
 * the suppressions give access to Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda38(@JvmField val state: State<*>, @JvmField val onDismiss: () -> Unit, @JvmField val onConfirm: Function1<*, Unit>, @JvmField val onRetry: () -> Unit, @JvmField val content: () -> Unit, @JvmField val changed: Int): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored; the captured flags get their lowest bit set
        // before being normalized.
        AlertContent(state, onDismiss, onConfirm, onRetry, content, composer, updateChangedFlags(changed or 1))
    }

}
