/*
 * Renders one item of a draggable lazy list by wrapping the item's composable in a Box. The Box's
 * modifier attaches a drag gesture handler and a vertical translation layer, both tied to the
 * shared drag state and the item's index.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

internal class LazyItemContentLambda2(
    private val items: List<@Composable () -> Unit>,
    private val listState: LazyListDragState,
    private val expandedState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) = with(itemScope) {
        // remember(index) rebuilds the translation lambda only when the index changes, so ordinary
        // recompositions reuse it.
        val modifier =
            Modifier
                .pointerInput(
                    Unit,
                    DragGestureHandler(
                        listState,
                        index,
                        expandedState,
                        coroutineScope,
                    ),
                ).graphicsLayer(remember(index) { TranslationYLambda(listState, index) })
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // The index must fall within items' bounds, or the lookup throws.
            items[index]()
        }
    }
}
