/*
 * Renders one padded text label whose string comes from a resource, while the caller's key and
 * prefix supply only its semantics and test tag.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun LabelContent3(prefix: String, key: String) {
    Box(modifier = Modifier.padding(DexPolarisUITheme.spacing.medium)) {
        // The string comes from ResourceIds79.resourceId, so prefix and key never change what is
        // displayed.
        val text: String = stringResource(id = ResourceIds79.resourceId)
        val color = DexPolarisUITheme.typography.body1.regular.textPrimary
        val textColor = DexPolarisUITheme.colorScheme.borderAccent1

        DexText(
            text = text,
            color = textColor,
            style = color,
            semantics = remember(key) {
                ContentDescriptionAction(key)
            },
            testTag = prefix
        )
    }
}
