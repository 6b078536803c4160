/*
 * Keeps two stored composable lambdas. One lays out ContainerTooltipPreview inside a full-size,
 * vertically scrolling column anchored to the top and start, and the other shows a fixed text
 * label.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.DexText

object DexTooltipContainerComposableSingletons {
    /**
     * The scroll state is remembered, so the scroll offset persists across recompositions of this
     * lambda instead of resetting.
     */
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
        ) {
            ContainerTooltipPreview()
        }
    }
    /**
     * Renders only the literal label and takes no state.
     */
    internal var lambda_2: @Composable () -> Unit = @Composable {
        DexText(
            text = "Row : LAST",
        )
    }
}
