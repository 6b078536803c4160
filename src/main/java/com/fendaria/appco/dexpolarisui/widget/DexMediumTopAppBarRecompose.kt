/*
 * Takes every argument the medium top app bar needs at construction and hands them to
 * DexMediumTopAppBar each time recompose runs, so one object can stand in for seven values.
 * Because recompose is composable, it can only be called from another composable.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

class DexMediumTopAppBarRecompose(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val colors: TopAppBarColors,
    private val focusRequester: FocusRequester,
    private val windowInsets: WindowInsets,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val testTag: String,
) {

    // Holds the parameters so that the medium top app bar can be recomposed.
    @Composable
    fun recompose() {
        // The fields go through unchanged, so what is drawn depends only on the constructor
        // arguments.
        DexMediumTopAppBar(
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
