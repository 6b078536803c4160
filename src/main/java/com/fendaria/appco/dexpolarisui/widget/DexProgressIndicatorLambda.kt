/*
 * Holds the arguments for one progress indicator and draws it when invoked during composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class DexProgressIndicatorLambda(
    val step: Int,
    val total: Int,
    val showTitle: Boolean,
    val strings: ProgressIndicatorStringCollection,
    val color: Color,
    val testTag: String?,
) {

    @Composable
    operator fun invoke() {
        // Passes every stored value on unchanged, in constructor order.
        DexProgressIndicator(step, total, showTitle, strings, color, testTag)
    }
}
