/*
 * Draws the factory view title in an accent colour inside a box with medium padding, aligned
 * top-start, and tags it with a test tag built from the given text.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** Shows the title in a padded box, tagged with [text] plus a suffix. */
@TypeMarker
class LabelBoxComposable(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.padding(DexPolarisUITheme.spacing.medium), contentAlignment = Alignment.TopStart) {
            val title = stringResource(R.string.factory_view_title)
            val style = DexPolarisUITheme.typography.body1.regular.textPrimary
            val color = DexPolarisUITheme.colorScheme.borderAccent1
			val seed = SeedHolder.seedKey()
            // The key mixes the seed with 11109 (0x2b65) bit by bit, which works out to seed xor
            // 0x2b65; the decoded result is appended to text to form the tag.
            DexText(text = title, color = color, style = style, testTag = text + SingleKeyDecoder.decode("", (11109.inv() and seed or (seed.inv() and 0x2b65)).toShort()))
        }
    }
}
