/*
 * Lays out a sheet body as a composable that takes a ColumnScope. It places the caller's content
 * in a vertically scrolling column, followed by a full-width spacer sized to the bottom
 * navigation-bar inset. Both use the theme's primary surface color. The scroll position lives in
 * the supplied ScrollState, so whoever owns that state can read or drive it.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class DexBlankBottomSheetBody(
    private val scrollState: ScrollState,
    private val content: @Composable () -> Unit
) : @Composable (ColumnScope) -> Unit {
    /**
     * navigationBarsIgnoringVisibility belongs to the experimental layout API, which is why this
     * opt-in is required.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Draw contents
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .background(DexPolarisUITheme.colorScheme.surfacePrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the content scrolls. The spacer below sits outside the scrolling column, so it
            // stays pinned at the bottom however long the content is.
            content()
        }
        // Its height matches the navigation-bar inset even while the bars are hidden. This keeps
        // the surface color running under the system bar area instead of leaving a gap.
        Spacer(
            Modifier
                .background(DexPolarisUITheme.colorScheme.surfacePrimary)
                .fillMaxWidth()
                .windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility)
        )
    }
}
