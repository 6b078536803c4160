/*
 * Shows an integer option value as text through DexText, using its toString form.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun MaxOptionLabel(value: Int) {
    DexText(value.toString())
}
