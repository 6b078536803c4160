/*
 * Holds every argument of one card list screen call together with three changed-flag words. When
 * invoked with a Composer, it calls CardListScreens.CardListScreen again with those same values so
 * that part of the UI can recompose. The file-level suppression permits references to members the
 * compiler would otherwise treat as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposition entry that re-invokes the card list screen with the captured arguments.
 */
class ComposeContentLambda27(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val cards: List<CardItem>,
    private val showHeader: Boolean,
    private val showEmpty: Boolean,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSelect: (Selection) -> Unit,
    private val isLoading: Boolean,
    private val dismissible: Boolean,
    private val onActionClick: (ActionArg) -> Unit,
    private val onTextChanged: (String?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onFilterChanged: (Boolean) -> Unit,
    private val checked: Boolean,
    private val reportActions: ReportActions,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not read; the call is driven only by the flags captured at
     * construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word is ORed with 1 to set the force bit, so the screen recomposes
        // instead of skipping. The first two words pass through updateChangedFlags, while the
        // third is forwarded unchanged.
        CardListScreens.CardListScreen(
            modifier,
            visible,
            cards,
            showHeader,
            showEmpty,
            onBack,
            onRetry,
            onSelect,
            isLoading,
            dismissible,
            onActionClick,
            onTextChanged,
            onRefresh,
            onFilterChanged,
            checked,
            reportActions,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            changedFlags3
        )
    }
}
