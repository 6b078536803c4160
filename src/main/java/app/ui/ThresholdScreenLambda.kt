/*
 * Restart callback for the photo card composable: when Compose restarts the scope, it reruns the
 * card with the captured item, callbacks, modifier and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls RenderPhotoCard again with the captured arguments and flags.
 */
class ThresholdScreenLambda(
    val item: PhotoCardItem,
    val onValueChange: Function1<String, Unit>,
    val onDismiss: Function0<Unit>,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Bit 0 forces the rerun, while defaultFlags is passed through unchanged.
        RenderPhotoCard(item, onValueChange, onDismiss, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
