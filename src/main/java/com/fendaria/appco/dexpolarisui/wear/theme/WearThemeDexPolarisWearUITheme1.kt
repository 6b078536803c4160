/*
 * Wraps content in the Wear Compose MaterialTheme with its default arguments; invoking an instance
 * emits it.
 */
package com.fendaria.appco.dexpolarisui.wear.theme

import androidx.compose.runtime.Composable
import androidx.wear.compose.material.MaterialTheme

import app.ui.MarkerAnnotation

@MarkerAnnotation
class WearThemeDexPolarisWearUITheme1(
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        MaterialTheme(content = content)
    }
}
