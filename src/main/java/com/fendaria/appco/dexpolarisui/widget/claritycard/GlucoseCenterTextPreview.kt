/*
 * Shows a single DexText with a fixed label as a preview.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun GlucoseCenterTextPreview() {

    DexText("Glucose Center Text")
}
