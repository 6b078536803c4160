/*
 * Draws a bold 18 sp title from the string resource StringIds.title in the theme's first
 * interactive accent color.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object TitleTextRow {

    /**
     * As a RowScope extension, it can only be invoked inside a Row's content lambda, where the
     * text becomes one child of that row.
     */
    @Composable
    operator fun RowScope.invoke() {
        DexText(
            text = stringResource(id = StringIds.title),
            color = DexPolarisUITheme.colorScheme.interactiveAccent1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
