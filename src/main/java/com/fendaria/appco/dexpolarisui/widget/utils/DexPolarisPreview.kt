/*
 * Wraps preview content in the app theme so composables render with its colors and spacing.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun DexPolarisPreview(
    content: @Composable () -> Unit,
) {
    DexPolarisUITheme {
        // The column must sit inside the theme block so DexPolarisUITheme.colorScheme resolves to
        // the theme's scheme.
        Column(
            modifier =
                Modifier
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Children stack top to bottom, 8dp apart and start-aligned.
            content()
        }
    }
}
