/*
 * Holds a fixed composable that emits two AiButton samples labelled "Button", one with filled =
 * false and one with filled = true, both with no-op clicks.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

internal object InputCardLambda2{
    val lambda: @Composable () -> Unit = {

        AiButton(
            text = "Button",
            onClick = {},
            filled = false,
            ""
        )
        AiButton(
            text = "Button",
            onClick = {},
            filled = true,
            ""
        )


    }


}
