/*
 * Passes all the captured sheet arguments to ComposeSheetHelper.showBlankSheet whenever it is
 * invoked with a Composer. The Int passed in at call time is ignored; the change mask sent on
 * comes only from the changedFlags captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BottomSheetContentLambda(
    private val state: SheetState,
    private val title: String,
    private val subtitle: String,
    private val onDismiss: () -> Unit,
    private val onAction: () -> Unit,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // The captured changedFlags are OR-ed with 1 and put through updateChangedFlags before
        // being passed on. For example, stored flags of 4 are sent as the result for 5.
        ComposeSheetHelper.showBlankSheet(
            state,
            title,
            subtitle,
            onDismiss,
            onAction,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
