package app.ui

import androidx.compose.foundation.lazy.LazyListState
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState

suspend fun scrollToTooltipIndex(
    showAtHighlight: TooltipState,
    tooltipIndex: Int,
    listState: LazyListState
) {
    // This code is responsible for scrolling the list so it follows the tooltip popup.
    if (showAtHighlight.showFromContainer) {
        val indexPosition = showAtHighlight.indexPosition + tooltipIndex
        val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
        val firstVisibleIndex = visibleItemsInfo.firstOrNull()?.index ?: 0

        // If the tooltip's selected list item isn't visible, jump to that item.
        var lastVisibleIndex = 0
        visibleItemsInfo.lastOrNull()?.let {
            lastVisibleIndex = it.index
        }
        if (firstVisibleIndex > indexPosition || indexPosition > lastVisibleIndex) {
            // Item above the visible range: animate to it.
            if (indexPosition < firstVisibleIndex) {
                listState.animateScrollToItem(indexPosition)
            } else {
                // Item below the visible range: scroll to it directly.
                val scrollOffset = -(lastVisibleIndex - firstVisibleIndex)
                listState.scrollToItem(indexPosition, scrollOffset)
            }
        }
    }
}
