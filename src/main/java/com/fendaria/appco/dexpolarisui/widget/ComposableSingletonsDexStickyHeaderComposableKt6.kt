/*
 * Calling the object renders DexStickyHeaderSecondary with height 50, taking its header and body
 * from lambda_4 and lambda_5 of ComposableSingletonsDexStickyHeaderComposableKt.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object ComposableSingletonsDexStickyHeaderComposableKt6 {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // The third parameter keeps its default value.
        DexStickyHeaderSecondary(
            height = 50,
            header = ComposableSingletonsDexStickyHeaderComposableKt.lambda_4,
            body = ComposableSingletonsDexStickyHeaderComposableKt.lambda_5,
        )
    }
}
