/*
 * Holds all arguments of one DexStickyHeaderSecondaryShrinking call so that the same call can run
 * again when its scope recomposes. When invoked, it passes the stored state, both colors, both
 * heights and both content slots through unchanged, along with the composer it is given. It
 * ignores the Int it receives and builds its own flags from the stored changed value, while
 * defaultFlags goes through as stored.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Calls DexStickyHeaderSecondaryShrinking again with the captured arguments when its scope recomposes
@OptIn(ExperimentalFoundationApi::class)
class DexStickyHeaderSecondaryShrinkingContent(
    private val anchoredDraggableState: AnchoredDraggableState<DraggableStates>,
    private val screenBackgroundColor: Color,
    private val headerBackgroundColor: Color,
    private val expandedHeaderHeightSize: Dp,
    private val collapsedHeaderHeightSize: Dp,
    private val scrollableContent: @Composable () -> Unit,
    private val headerContent: @Composable () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignoredFlags: Int
    ) {
        // Setting bit 1 in the changed flags marks the rerun as forced, so the callee does not
        // skip its body just because its inputs look unchanged.
        DexStickyHeaderSecondaryShrinking(
            anchoredDraggableState = anchoredDraggableState,
            screenBackgroundColor = screenBackgroundColor,
            headerBackgroundColor = headerBackgroundColor,
            expandedHeaderHeightSize = expandedHeaderHeightSize,
            collapsedHeaderHeightSize = collapsedHeaderHeightSize,
            scrollableContent = scrollableContent,
            headerContent = headerContent,
            composer, updateChangedFlags(changed or 1), defaultFlags
        )
    }
}
