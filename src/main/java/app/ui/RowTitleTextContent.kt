/*
 * Draws a bold title in the accent body style inside a RowScope, with its text taken from a string
 * resource.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object RowTitleTextContent {
    @Composable
    fun RowScope.renderTitle() {
        // The string resource resolves against the current locale, and the explicit 14.sp size and
        // W500 weight are passed beside the theme style.
        DexText(
            text = stringResource(ResourceIds79.titleResId),
            style = DexPolarisUITheme.typography.body3.bold.interactiveAccent1,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
        )
    }
}
