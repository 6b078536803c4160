/*
 * Renders the footer slot that DexStickyFooterLambda3 passes to DexStickyFooter, stacking the
 * DexButton elements vertically.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Footer content of the DexStickyFooter sample: two buttons in a centered column.
 */
@MarkerAnnotation
public object DexStickyFooterLambda2 {
    @Composable
    public operator fun invoke() {
        // fillMaxWidth makes the column span the full footer width, so CenterHorizontally centers
        // the buttons across the whole footer.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth(),
        ) {
            DexButton("Button One", onClick = {})
            // The 12 dp gap separates the buttons and adds to the column's height.
            Spacer(modifier = Modifier.height(12.dp))
            DexButton("Button Two", onClick = {})
        }
    }
}
