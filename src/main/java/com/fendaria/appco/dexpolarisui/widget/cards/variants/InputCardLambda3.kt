/*
 * Holds a fixed composable that shows AddImageIcon with a click handler that does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.Composable

internal object InputCardLambda3{
    val lambda: @Composable () -> Unit = {

        // add image
        AddImageIcon(
            onAddImageClick = {}
        )

    }


}
