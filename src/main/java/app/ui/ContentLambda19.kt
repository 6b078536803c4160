/*
 * Stores every argument of one SheetScreen call, including its two change-flag words, and replays
 * that call when Compose invokes the object with a composer. The suppressed visibility checks let
 * the file call updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

// Recompose entry point: calls SheetScreen again with the captured arguments and change flags.
internal class ContentLambda19(
    private val pageListArgs: PageListArgs,
    private val pages: List<KnotPage>,
    private val pageState: MutableState<KnotPage>,
    private val onSelect: (KnotPage) -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onHelp: () -> Unit,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming force value is never read; the flags passed on come only from the captured
     * changed and changed1 words.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Bit 0 is set on the first flag word before it goes through updateChangedFlags, while
        // changed1 goes through unaltered; for example, changed 4 becomes 5.
        return SheetScreen(
            pageListArgs = pageListArgs,
            pages = pages,
            pageState = pageState,
            onSelect = onSelect,
            onPrevious = onPrevious,
            onNext = onNext,
            onRetry = onRetry,
            onRefresh = onRefresh,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onHelp = onHelp,
            onClose = onClose,
            onBack = onBack,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
