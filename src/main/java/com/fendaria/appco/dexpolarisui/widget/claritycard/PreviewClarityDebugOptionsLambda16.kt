/*
 * Composable singleton whose invoke emits one DexText showing the fixed string "Resistor Title".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import com.fendaria.appco.dexpolarisui.widget.DexText

object PreviewClarityDebugOptionsLambda16 {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        DexText(
            text = "Resistor Title",
        )
    }
}
