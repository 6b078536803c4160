/*
 * Captures every argument of DexCenterAlignedTopAppBar in one object, so the whole bar can be
 * emitted again through a parameterless invoke call.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

internal class DexCenterAlignedTopAppBarRedraw(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val colors: TopAppBarColors,
    private val focusRequester: FocusRequester,
    private val windowInsets: WindowInsets,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        // Passes the seven stored values in constructor order without changing or defaulting any,
        // so a redraw matches a direct call with the same arguments.
        DexCenterAlignedTopAppBar(
            strings,
            actions,
            colors,
            focusRequester,
            windowInsets,
            scrollBehavior,
            testTag
        )
    }
}
