/*
 * Shows one line of text from the title_4 string resource in the theme's medium title4 style; the
 * object is called directly as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

object ConsentTitleContent {

    @Composable
    operator fun invoke() {
        DexText(
            text = stringResource(id = R.string.title_4),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = ""
        )

    }
}
