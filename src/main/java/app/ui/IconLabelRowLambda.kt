/*
 * Composes one full-width row for an alert config, with an icon from the row drawable followed by
 * the config's text. The icon and the text each get a tag and id that starts with the given label
 * and ends with a suffix decoded from seed values.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.getAnnotatedText
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

internal class IconLabelRowLambda(private val label: String, private val item: AlertConfig) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val largeSpacing = DexPolarisUITheme.spacing.large
        // The same large spacing pads the row on every side and also separates the icon from the
        // text, so changing the theme value moves both.
        val padding = Modifier.fillMaxWidth()
            .padding(largeSpacing)
        Row(
            modifier = padding,
            horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Starting with the label makes the label a prefix of every icon tag.
            val idBuilder = StringBuilder()
            idBuilder.append(label)
            // The icon tag suffix is kept encoded and decoded at runtime
            val firstIconSeed = StringKeys.seed()
            // Each seed call is made separately, and each result feeds only one of the pair
            // decoder's two short arguments.
            val secondIconSeed = StringKeys.seed()
            idBuilder.append(
                PairKeyStringDecoder.decode(
                    "",
                    ((firstIconSeed or 0x5095) and (firstIconSeed.inv() or 20629.inv())).toShort(),
                    ((17038.inv() and secondIconSeed) or (secondIconSeed.inv() and 0x428e)).toShort(),
                )
            )
            // This one string serves as both the tag and the id for the icon through setTagAndId.
            val rowString = idBuilder.toString()
            val iconSize = IconSize.Normal.size
            val iconModifier = Modifier.size(iconSize)
                .setTagAndId(rowString)
            // The content description comes from the alert config, not from the label.
            Image(painterResource(Drawables.rowIcon), item.iconDescription, iconModifier)
            val stringBuilder2 = StringBuilder()
            stringBuilder2.append(label)
            // The text tag suffix is kept encoded and decoded at runtime
            stringBuilder2.append(SingleKeyStringDecoder.decode("", (StringKeys.seed() xor 0x2b7c).toShort()))
            // The text tag has the same label prefix as the icon tag but gets its suffix from the
            // single-key decoder.
            val textTag = stringBuilder2.toString()
            val text = item.text
            val style = item.style
            // The annotated text uses the config's style with the decorative text color, no
            // decoration and normal weight. DexText also receives the theme's secondary color and
            // the bodyLarge style.
            val labelText = getAnnotatedText(text, style, DexPolarisUITheme.colorScheme.textDecorative1, TextDecoration.None, FontWeight.Normal)
            val secondaryColor = MaterialTheme.colorScheme.secondary
            val bodyLarge = MaterialTheme.typography.bodyLarge
            DexText(labelText, color = secondaryColor, style = bodyLarge, tagAndId = textTag)
        }
    }
}
