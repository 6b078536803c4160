/*
 * Composable that always emits one DexText reading the constant "Summary Value 2".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun PreviewSummaryValue2() {
    DexText("Summary Value 2")
}
