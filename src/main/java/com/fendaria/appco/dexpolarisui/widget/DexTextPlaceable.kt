/*
 * Binds a text composable to one fixed layout callback, so invoking it composes that text with the
 * stored onTextLayout handler.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult

internal class DexTextPlaceable(
    private val composable: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit,
    private val onTextLayout: (TextLayoutResult) -> Unit,
) {

    @Composable operator fun invoke() {
        composable(onTextLayout)
    }
}
