/*
 * Wraps a call to ImportantInformationDialogContent as a composer-taking function, so the dialog
 * content can be invoked again later with its saved callbacks and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableSlotContent(
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val content: (Any?) -> Unit,
    val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        ImportantInformationDialogContent(
            onConfirm,
            onDismiss,
            content,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
