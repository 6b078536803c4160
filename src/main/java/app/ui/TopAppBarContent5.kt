/*
 * Wraps the top app bar content in a composable lambda that closes over the page arguments, focus
 * requesters, menu state, scroll behavior and click handlers, so nothing is called until the
 * lambda is composed.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * TopAppBarContent receives these arguments positionally in the same order, so adding or
 * reordering a parameter here must be matched in the call below.
 */
fun topAppBarContentLambda(
    pageListArgs: PageListArgs,
    focusRequesters: List<FocusRequester>,
    menuExpanded: MutableState<Boolean>,
    onFilterSelected: (FilterOption) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onClickAdd: () -> Unit,
    onClickEdit: () -> Unit,
    onCopyId: () -> Unit,
    onDelete: () -> Unit,
    onCopy: () -> Unit,
    onClickQuestion: () -> Unit,
    onDisplayQuestion: () -> Unit,
    onSaveId: () -> Unit,
    onCaptureId: () -> Unit
): @Composable () -> Unit = {
            TopAppBarContent(
                pageListArgs,
                focusRequesters,
                menuExpanded,
                onFilterSelected,
                scrollBehavior,
                onClickAdd,
                onClickEdit,
                onCopyId,
                onDelete,
                onCopy,
                onClickQuestion,
                onDisplayQuestion,
                onSaveId,
                onCaptureId
            )
        }
