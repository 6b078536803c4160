/*
 * Composable function object that renders one time picker option as DexText using the number's
 * decimal form, so an option of 15 shows as "15".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TimePickerOptionTextLambda(
    private val option: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexText(option.toString())
    }
}
