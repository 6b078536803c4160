/*
 * Holds the arguments of the dialog content so a restart lambda can run it again. The file-level
 * suppression lets it call updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls [ConflictDialog.ConflictDialogContent] again with the captured arguments when its scope
 * has to be recomposed.
 */
class ComposableContentWrapper(
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val canDismissOnClickOutside: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        // The integer that Compose supplies is ignored. Setting bit 0 of the saved mask forces
        // this rerun, and the defaults mask passes through unchanged.
        ConflictDialog.ConflictDialogContent(
            onDismiss,
            canDismissOnClickOutside,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
