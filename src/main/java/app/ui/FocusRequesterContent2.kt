/*
 * Holds the arguments of one ScreenDispatcher.show call and, when invoked with a Composer, repeats
 * that call with the stored values, the given composer and adjusted change flags; the suppression
 * lets the file call the runtime's non-public updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class FocusRequesterContent2(
    val title: String,
    val focusRequester: FocusRequester,
    val onSubmit: (String) -> Unit,
    val onKey: (String) -> Unit,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val mask: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is ignored; the stored flags are used with bit 0 set, so 6
     * becomes 7 while 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the lowest changed bit forced on.
        ScreenDispatcher.show(
            title,
            focusRequester,
            onSubmit,
            onKey,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(this.changed + 1 - (this.changed and 1)),
            mask
        )
    }
}
