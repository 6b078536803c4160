/*
 * Composable content that draws one annotated string as a footnote, with fixed padding and the
 * theme's secondary footnote style.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** Composable lambda */
internal class FootnoteTextContent(val text: AnnotatedString) : @Composable () -> Unit {
    /**
     * Horizontal padding of 16 dp and vertical padding of 12 dp set the gap around the text.
     */
    @Composable
    override fun invoke() = DexText(text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        style = DexPolarisUITheme.typography.footnote3.regular.textSecondary,
        testTag = "",
    )
}
