/*
 * Composable wrapper that renders only PickersPreviewScreen, taking no parameters or state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

@Composable
internal fun PickersPreviewLambda() {
    PickersPreviewScreen()
}
