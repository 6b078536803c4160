/*
 * Composable singleton whose invoke emits one DexText showing the fixed string "Insulin Item
 * Title".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import com.fendaria.appco.dexpolarisui.widget.DexText

object PreviewClarityDebugOptionsLambda10 {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        DexText(
            text = "Insulin Item Title",
        )
    }
}
