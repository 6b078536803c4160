/*
 * Draws one fixed drawable image at the normal icon size inside a Column, taking no parameters and
 * holding no state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
object DexListConnectedPenImage {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        Column {
            // The modifier sets the size first, then passes a fixed identifier string to
            // setTagAndId.
            Image(
                painter = painterResource(
                    R.drawable.img_connected_pen_novo_np6_blue_success
                ),
                contentDescription = "",
                modifier = Modifier.size(IconSize.Normal.size)
                    .setTagAndId("id_connected_pen_novo_success_image")
            )
        }
    }
}
