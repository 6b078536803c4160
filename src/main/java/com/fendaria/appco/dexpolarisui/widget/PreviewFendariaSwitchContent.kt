/*
 * Wraps a prebuilt composable lambda in DexPolarisUITheme, so it renders with that theme whenever
 * Content is composed.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

private class PreviewFendariaSwitchContent {

    @Composable
    fun Content() {
        DexPolarisUITheme(
            content = `ComposableSingletons$DexSwitchComposableKt`.lambda_1
        )
    }

}
