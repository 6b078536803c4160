/*
 * Captures every argument of a DexBlankBottomSheet call in constructor fields and replays them
 * when invoked as a no-argument composable. Each invocation re-reads the same stored sheet state,
 * scroll state and content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class DexBlankBottomSheetCall(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val handleEnabled: Boolean,
    private val testTag: String,
    private val bottomSheetContentDescription: String,
    private val topStartRadius: Dp,
    private val topEndRadius: Dp,
    private val scrollState: ScrollState,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so the field order must match DexBlankBottomSheet's
        // parameter order. Swapping the two Dp radii or two of the String fields would still
        // compile but give wrong corners or tags.
        DexBlankBottomSheet(
            sheetState,
            onDismiss,
            handleEnabled,
            testTag,
            bottomSheetContentDescription,
            topStartRadius,
            topEndRadius,
            scrollState,
            content
        )
    }
}
