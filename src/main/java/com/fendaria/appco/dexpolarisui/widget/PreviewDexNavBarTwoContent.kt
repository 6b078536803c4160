package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Preview of the two-tab bar, drawn inside DexPolarisUITheme. The Compose compiler adds the
 * restart group.
 */
class PreviewDexNavBarTwoContent(private val changed: Int) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(null, false, false, `ComposableSingletons$DexNavigationBarComposableKt`.lambda_1)
    }

}
