/*
 * Composable singleton object; calling invoke emits a single DexText with the constant text "v1".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import com.fendaria.appco.dexpolarisui.widget.DexText

object PreviewClarityDebugOptionsLambda11 {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        DexText(
            text = "v1",
        )
    }
}
