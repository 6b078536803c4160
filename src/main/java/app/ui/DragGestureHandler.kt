/*
 * Wires long-press drag detection on a pointer scope, sending each drag phase to its own handler
 * built from the same list drag state.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DragGestureHandler(
    private val listState: LazyListDragState,
    private val index: Int,
    private val jobState: MutableState<Job>,
    private val coroutineScope: CoroutineScope,
) {
    suspend fun invoke(pointerScope: PointerInputScope) {
        // Only the start handler gets this item's index; the drag handler also gets the caller's
        // job state and coroutine scope.
        pointerScope.detectDragGesturesAfterLongPress(
            onDragStart = VisibleItemTracker(listState, index),
            onDragEnd = CallbackLambda4(listState),
            onDragCancel = OnScreenHiddenAction(listState),
            onDrag = DragScrollHandler(listState, jobState, coroutineScope)
        )
    }
}
