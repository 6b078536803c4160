/*
 * Shows a title in the theme's medium primary title4 text style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun TitleTextComposable4(
    title: String,
    isResId: Boolean,
) {
    // When isResId is true, the text comes from the titleRes string resource and title is ignored;
    // otherwise title is shown as given.
    val resourceText = if (isResId) stringResource(titleRes) else title
    val textStyle = DexPolarisUITheme.typography.title4.medium.textPrimary

    DexText(text = resourceText, style = textStyle, testTag = "")
}
