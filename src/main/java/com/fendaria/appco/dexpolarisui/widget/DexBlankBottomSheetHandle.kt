/*
 * Emits the drag handle with the given test tag only when handleEnabled is true. Otherwise it
 * composes nothing, so no handle space appears.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal class DexBlankBottomSheetHandle(
    private val handleEnabled: Boolean,
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (handleEnabled) {
            BottomSheetDragHandle(testTag = testTag)
        }
    }
}
