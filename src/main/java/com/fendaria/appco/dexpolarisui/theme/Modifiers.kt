/*
 * Fills the screen, paints a background, insets the content and makes it scroll vertically, all in
 * one reusable modifier chain.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@Composable
fun Modifier.applyScreenModifiers(paddingValues: PaddingValues, backgroundColor: Color = MaterialTheme.colorScheme.background, state: ScrollState = rememberScrollState()): Modifier
{
    // The background comes before the padding, so it covers the whole screen. verticalScroll comes
    // last, so the insets and the large vertical spacing stay fixed and only the inner content
    // scrolls. Pass state to share or read the scroll position.
    return this
        .fillMaxSize()
        .background(backgroundColor)
        .padding(paddingValues)
        .padding(
            vertical = DexPolarisUITheme.spacing.large,
        )
        .verticalScroll(state)
}
