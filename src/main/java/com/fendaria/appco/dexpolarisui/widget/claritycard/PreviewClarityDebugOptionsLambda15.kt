/*
 * Composable singleton object; calling invoke emits a single DexText with the constant text "v5".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import com.fendaria.appco.dexpolarisui.widget.DexText

object PreviewClarityDebugOptionsLambda15 {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        DexText(
            text = "v5",
        )
    }
}
