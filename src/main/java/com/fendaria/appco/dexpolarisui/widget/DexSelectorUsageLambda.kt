/*
 * Wraps DexSelectorUsageExample in a parameterless marked composable.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun DexSelectorUsageLambda() {
    DexSelectorUsageExample()
}
