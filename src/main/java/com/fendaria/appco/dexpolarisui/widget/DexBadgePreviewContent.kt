/*
 * Provides a composable function object that renders DexBadgeExamples inside DexPolarisUITheme, so
 * the theme values the examples read are supplied.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexBadgePreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DexPolarisUITheme {
            DexBadgeExamples()
        }
    }
}
