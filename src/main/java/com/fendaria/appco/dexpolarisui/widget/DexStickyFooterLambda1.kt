package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

/**
 * Scrollable body content of the DexStickyFooter sample.
 */
@MarkerAnnotation
public object DexStickyFooterLambda1 {
    @Composable
    public operator fun invoke() {
        // Same body as DexStickyFooterLambda4; change both together to keep the samples alike.
        ScrollableContent()
    }
}
