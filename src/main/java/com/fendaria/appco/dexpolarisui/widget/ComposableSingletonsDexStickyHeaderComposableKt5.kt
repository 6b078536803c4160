/*
 * Renders a column packed at the top and centred horizontally, holding two full-width DexButton
 * items labelled "Button One" and "Button Two"; the object is called like a function through its
 * invoke operator.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

@MarkerAnnotation
object ComposableSingletonsDexStickyHeaderComposableKt5 {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both buttons pass an empty onClick lambda, so this code attaches no action to either
            // one.
            DexButton(
                text = "Button One",
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
            )
            // Arrangement.Top adds no spacing between children, so this 12 dp spacer is the only
            // gap between the two buttons.
            Spacer(Modifier.height(12.dp))
            DexButton(
                text = "Button Two",
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
            )
        }
    }
}
