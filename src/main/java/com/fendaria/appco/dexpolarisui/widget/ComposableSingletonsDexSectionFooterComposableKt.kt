package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that renders a sample section footer.
 */
internal object ComposableSingletonsDexSectionFooterComposableKt {
    /**
     * The footer text is a fixed literal and the only argument passed.
     */
    val lambda_1: @Composable () -> Unit = {
        DexSectionFooter("Section Footer")
    }
}
