/*
 * Renders a title's text inside a row using the theme's regular body3 style in the primary text
 * colour.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class TitleComposable3(
    private val title: TextBundle,
) {
    /**
     * As a RowScope extension, it can only be called within a Row's content.
     */
    @Composable
    fun RowScope.Content() {
        DexText(
            title.text,
            style = DexPolarisUITheme.typography.body3.regular.textPrimary
        )
    }
}
