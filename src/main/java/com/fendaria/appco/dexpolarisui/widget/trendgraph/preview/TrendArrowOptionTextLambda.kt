/*
 * Composable function object that labels one trend arrow option with the arrow's toString() text
 * through DexText, so the shown label follows however TrendArrow formats itself.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TrendArrowOptionTextLambda(
    private val arrow: TrendArrow,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexText(arrow.toString())
    }
}
