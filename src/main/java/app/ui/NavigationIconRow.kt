/*
 * Draws a horizontal row with an icon button, followed by a padded text label. The button calls
 * the click callback stored at construction. The label text comes from a string resource and uses
 * the font size of the theme's title4 style. Callers draw the row by invoking the instance itself
 * as a composable function.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@MarkerAnnotation
class NavigationIconRow {
    val onClick: () -> Unit

    constructor(onClick: () -> Unit) {
        this.onClick = onClick
    }

    @Composable
    operator fun invoke() {
        Row {
            // The click callback is wrapped once per distinct onClick value
            IconButton(remember(onClick) { { onClick() } }, content = ComposableLambdas4.iconContent)
            // Only the font size is taken from the theme style; no other style attributes are
            // passed to the text.
            val fontSize = DexPolarisUITheme.typography.title4.regular.textPrimary.fontSize
            val modifier = Modifier.padding(16.dp)
            val text = stringResource(ResourceIds79.title)
            // Each of the two test tag keys comes from its own SeedProviderB draw, XORed with a
            // constant and narrowed to Short. Swapping these calls changes which draw feeds which
            // key.
            val firstKey = (SeedProviderB.nextInt() xor 0x581f).toShort()
            val seed = SeedProviderB.nextInt()
            DexText(
                text,
                modifier,
                fontSize = fontSize,
                testTag = TextDecoder.decode("", firstKey, (seed xor 0x3239).toShort())
            )
        }
    }
}
