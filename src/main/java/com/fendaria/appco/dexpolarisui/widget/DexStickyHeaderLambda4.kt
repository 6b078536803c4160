/*
 * Composable wrapper that only renders ScrollableContent, passing no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

@Composable
internal fun DexStickyHeaderLambda4() {
    ScrollableContent()
}
