/*
 * Shows DexSelectorUsageExample inside DexPolarisUITheme, so the example composes under that
 * theme.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun DexSelectorUsageExamplePreview() {
    DexPolarisUITheme {
        DexSelectorUsageExample()
    }
}
