/*
 * Wraps a BottomSheetDragHandle call with a fixed test tag as a no-argument composable object.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal class BottomSheetDragHandleSlot(
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetDragHandle(testTag)
    }
}
