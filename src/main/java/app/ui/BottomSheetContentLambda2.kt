/*
 * Holds the arguments of one BottomSheetContent call and replays that call whenever it is invoked
 * with a Composer, so it can serve as a two-argument composable restart function. The suppression
 * lets the file reach runtime members that are normally not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class BottomSheetContentLambda2(
    val sheetState: SheetState,
    val title: String,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val enabled: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is ignored. The captured changedFlags are reused
        // instead, with the lowest bit set to mark the replay as forced.
        TopAppBarScaffolds.BottomSheetContent(
            sheetState = sheetState,
            title = title,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onCancel = onCancel,
            enabled = enabled,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
