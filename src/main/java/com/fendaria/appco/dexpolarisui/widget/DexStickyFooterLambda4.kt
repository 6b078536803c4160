/*
 * Draws the same ScrollableContent as DexStickyFooterLambda1, with no footer or theme color.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

/**
 * Shows the scrollable sample content.
 */
@MarkerAnnotation
public object DexStickyFooterLambda4 {
    @Composable
    public operator fun invoke() {
        ScrollableContent()
    }
}
