/*
 * Restart lambda that recomposes BlankBottomSheetHost with its captured state, three callbacks and
 * stored flags, and always forces recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

/**
 * The state is typed with a star projection, so any State value is accepted.
 */
class StateActionsLambda(
    @JvmField val updateState: State<*>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val onCancel: Function0<Unit>,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's changed value is not consulted, so stored flags of 4 become 5 once the force
     * bit is added.
     */
    public override operator fun invoke(composer: Composer, changed: Int) {
        BlankBottomSheetHost(
            updateState = updateState,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onCancel = onCancel,
            composer,
            // Restart with the force bit set
            updateChangedFlags(flags or 1)
        )
    }
}
