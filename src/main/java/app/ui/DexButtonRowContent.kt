/*
 * Composable row content that renders one small link-style button, labelled from a string
 * resource, and forwards its clicks to onTryFreeDemoClick.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

/**
 * Declared on RowScope, so it can only be called inside a Row's content block.
 */
@Composable
fun RowScope.DexButtonRowContent(onTryFreeDemoClick: () -> Unit) {
    DexButton(
        text = stringResource(ResourceIds79.resourceId118),
        onClick = { onTryFreeDemoClick() },
        type = DexButtonType.Link,
        size = DexButtonSize.Small,
        testTag = ""
    )
}
