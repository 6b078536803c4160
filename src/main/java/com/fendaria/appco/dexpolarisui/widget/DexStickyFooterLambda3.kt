/*
 * Builds the sticky-footer sample by reading the theme's primary background color and passing it
 * to DexStickyFooter, with DexStickyFooterLambda1 as the body and DexStickyFooterLambda2 as the
 * footer.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * DexStickyFooter sample with scrollable body and button footer.
 */
@MarkerAnnotation
public object DexStickyFooterLambda3 {
    @Composable
    public operator fun invoke() {
        val backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary
        DexStickyFooter(
            backgroundColor,
            content = { DexStickyFooterLambda1() },
            footer = { DexStickyFooterLambda2() }
        )
    }
}
