/*
 * Shows a title string resource in the theme's primary title style, with semantics built from the
 * given text and a test tag decoded at runtime.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@MarkerAnnotation
@Composable
fun TitleTextComposable7(contentText: String) {
    // Keyed on contentText, so the semantics object is rebuilt only when the text changes.
    val semantics = remember(contentText) { ContentDescriptionSetter25(contentText) }
    DexText(
        text = stringResource(ResourceIds79.resourceId2132017152),
        style = DexPolarisUITheme.typography.title4.medium.textPrimary,
        semantics = semantics,
        testTag = StringDecoder8.decodeString(
            "",
            (DispatchKeys.getKey() xor 0x33e3).toShort(),
            (DispatchKeys.getKey() xor 0x1f96).toShort()
        )
    )
}
