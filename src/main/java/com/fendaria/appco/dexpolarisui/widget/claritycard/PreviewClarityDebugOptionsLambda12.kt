/*
 * Composable singleton object; calling invoke emits a single DexText with the constant text "v2".
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import com.fendaria.appco.dexpolarisui.widget.DexText

object PreviewClarityDebugOptionsLambda12 {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        DexText(
            text = "v2",
        )
    }
}
