/*
 * Composable with no parameters that shows a title in the theme's title style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object TitleTextComposable2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DexText(
            text = stringResource(id = ResourceIds79.title),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary
        )
    }
}
