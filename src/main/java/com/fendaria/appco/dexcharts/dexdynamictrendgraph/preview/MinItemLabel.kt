/*
 * Composable label that renders a minimum option's integer as text with DexText, so 70 shows as
 * "70".
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class MinItemLabel(private val value: Int) : @Composable () -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke() {
        DexText(value.toString())
    }
}
