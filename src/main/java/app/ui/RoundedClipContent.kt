/*
 * Composable that draws the shared image resource through ResourceImage, clipped by a
 * rounded-corner shape whose radius comes from the theme's radius40 value.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal object RoundedClipContent {
    @Composable
    fun Content() {
        val modifier = Modifier.clip(
            RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
        )
        val resource = ResourceIds100.image
        VideoPlayerKt.ResourceImage(resource, "", modifier)
    }
}
