/*
 * Draws a 24 dp close icon tinted with the theme's interactivePrimary colour, tagged as testTag
 * plus "_close_icon" so tests can find it.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
class FullScreenPhotoPreviewCloseIcon(
    val testTag: String
) {

    @Composable
    operator fun invoke() {
        // The icon itself has no click handling, only a fixed content description.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close icon",
            modifier = Modifier.size(24.dp).setTagAndId("${testTag}_close_icon"),
            tint = DexPolarisUITheme.colorScheme.interactivePrimary,
        )
    }

}
