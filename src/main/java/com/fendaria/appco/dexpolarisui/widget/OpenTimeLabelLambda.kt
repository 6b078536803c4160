/*
 * Emits a fixed DexText label; the RowScope receiver restricts calls to row content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.OpenTimeLabelLambda() {
    DexText("Open Time Picker")
}
