/*
 * Top-level composable value whose only work is rendering ScrollableContent.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

val DexStickyHeaderContent: @Composable () -> Unit = {
    ScrollableContent()
}
