/*
 * Draws the progress indicator preview when invoked as a composable.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewProgressIndicatorLambda {

    @Composable
    operator fun invoke() {
        PreviewProgressIndicator()
    }
}
