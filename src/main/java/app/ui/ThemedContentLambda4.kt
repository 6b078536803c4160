// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the three callbacks and flags of one ConfirmDialog call and replays them each time it is
 * invoked with a Composer.
 */
class ThemedContentLambda4(
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused; the stored flags with bit 1 set are passed through
        // updateChangedFlags.
        SegmentedBufferUtils.ConfirmDialog(onConfirm, onCancel, onResult, composer, updateChangedFlags(flags or 1))
    }
}
