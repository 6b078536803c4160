package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Preview of the five-tab bar, drawn inside DexPolarisUITheme. The Compose compiler adds the
 * restart group.
 */
class PreviewDexNavBarFiveContent(private val changed: Int) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme(null, false, false, `ComposableSingletons$DexNavigationBarComposableKt`.lambda_4)
    }

}
