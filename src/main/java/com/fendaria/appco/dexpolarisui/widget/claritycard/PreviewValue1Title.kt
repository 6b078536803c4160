/*
 * Composable that always emits one DexText reading the constant "Value 1 Title".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun PreviewValue1Title() {
    DexText("Value 1 Title")
}
