/*
 * Renders a left-aligned column showing a LabelBundle's title above its subtitle, with sizes and
 * spacing taken from DexPolarisUITheme; the preview only applies the theme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun GraphHeader(
    modifier: Modifier = Modifier,
    label: LabelBundle
) {
    // Medium theme spacing is the only gap between title and subtitle.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        DexText(
            text = label.title,
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            testTag = "",
        )
        // No style is passed, so the subtitle uses DexText's default style, unlike the title.
        DexText(
            text = label.subtitle,
            testTag = "",
        )
    }
}

@Preview
@Composable
fun GraphHeaderPreview() {
    DexPolarisUITheme {
    }
}
