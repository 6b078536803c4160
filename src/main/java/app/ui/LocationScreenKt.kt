/*
 * Draws a start-aligned column of two texts spaced by the theme's medium spacing. The first is the
 * item's title, and the second is its value and unit combined into one annotated string.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.getAnnotatedText

@Composable
fun LocationScreen(modifier: Modifier = Modifier, item: ItemRecord) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        val titleStyle = DexPolarisUITheme.typography.title3.medium.textPrimary
        DexText(
            text = item.title,
            style = titleStyle,
            testTag = "",
        )

        // This is the base style for the whole annotated text. valueColor below repeats its
        // textSecondaryVariant1 colour for the value span.
        val valueStyle = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1
        // The value is drawn bold with no decoration, and the unit text is handed to
        // getAnnotatedText alongside it.
        DexText(
            text = getAnnotatedText(
                value = item.valueText,
                unit = item.unitText,
                valueColor = DexPolarisUITheme.colorScheme.textSecondaryVariant1,
                textDecoration = TextDecoration.None,
                fontWeight = FontWeight.Bold,
            ),
            style = valueStyle,
            testTag = "",
        )
    }
}
