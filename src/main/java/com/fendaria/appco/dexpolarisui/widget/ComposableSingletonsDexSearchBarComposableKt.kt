package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that renders the search bar example.
 */
internal object ComposableSingletonsDexSearchBarComposableKt {
    /**
     * Takes no parameters, so everything shown comes from SearchBarExample itself.
     */
    val lambda_1: @Composable () -> Unit = {
        SearchBarExample()
    }
}
