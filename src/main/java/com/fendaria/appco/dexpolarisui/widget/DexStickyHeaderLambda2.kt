/*
 * Stacks two labelled buttons in a column that is full width, top-aligned and horizontally
 * centred, with a 12 dp gap between them. Each button gets its own inline empty click lambda.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun DexStickyHeaderLambda2() {
    // fillMaxWidth makes CenterHorizontally centre the buttons across the full available width.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DexButton(
            text = "Button One",
            onClick = {}
    
        )
        // Arrangement.Top adds no spacing between children, so this spacer supplies the gap.
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        DexButton(
            text = "Button Two",
            onClick = {}
    
        )
    }
}
