/*
 * Composable label for a max menu row that renders the integer value as plain decimal text through
 * DexText.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText
import app.ui.MarkerAnnotation

@MarkerAnnotation
class MaxMenuItemLabel(
    private val value: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexText(value.toString())
    }
}
