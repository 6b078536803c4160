/*
 * Renders a bundle's text as one DexText in the theme's body3 regular primary style; invoke, a
 * RowScope extension, needs a Row scope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class TextRowContent2(
    private val item: TextBundle
) {
    @Composable
    operator fun RowScope.invoke() {
        DexText(
            text = item.text,
            style = DexPolarisUITheme.typography.body3.regular.textPrimary
        )
    }
}
