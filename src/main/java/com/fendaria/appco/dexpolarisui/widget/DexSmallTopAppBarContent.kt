/*
 * Stores every argument that DexSmallTopAppBar takes and, when invoked, passes each one by name
 * and unchanged. A caller can therefore build the bar's inputs once and render the bar later as a
 * plain composable call.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.focus.FocusRequester

// Re-runs DexSmallTopAppBar with the same arguments when its scope recomposes.
internal class DexSmallTopAppBarContent(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val colors: TopAppBarColors,
    private val focusRequester: FocusRequester,
    private val windowInsets: WindowInsets,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val testTag: String,
) {
    /**
     * Because of the Composable annotation, this must be called from a composable context; it
     * returns Unit and emits the bar into the current composition.
     */
    @Composable
    operator fun invoke() {
        DexSmallTopAppBar(
            strings = strings,
            actions = actions,
            colors = colors,
            focusRequester = focusRequester,
            windowInsets = windowInsets,
            scrollBehavior = scrollBehavior,
            testTag = testTag,
        )
    }
}
