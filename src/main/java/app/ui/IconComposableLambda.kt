/*
 * Emits one vector icon as a composable, tinted with the theme's interactive primary color and
 * given a content description taken from a string resource.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object IconComposableLambda {
    @Composable
    operator fun invoke() {
        // The modifier fixes the icon at 24 dp in both width and height.
        val modifier = Modifier.size(24.dp)
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.iconResource),
            contentDescription = stringResId(IconTexts.contentDescription),
            modifier = modifier,
            tint = DexPolarisUITheme.colorScheme.interactivePrimary
        )
    }
}
