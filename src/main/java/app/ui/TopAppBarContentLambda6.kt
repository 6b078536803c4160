/*
 * Composable callable that builds a small top app bar from the given strings, action callback and
 * optional config, then renders it. Only the colors of the passed config are reused, while its
 * type, strings and actions are replaced.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

internal class `TopAppBarContentLambda$6`(
    private val strings: ConnectionStrings,
    private val onActions: () -> Unit,
    private val config: TopAppBarConfig?
) {
    @Composable
    operator fun invoke() {
        // The title is the footerA text of the supplied strings.
        val l_strings = TopAppBarStringCollection(
            title = strings.footerA,
        )
        val type = TopAppBarType.Small
        val topAppBarActions = TopAppBarActions(
            onClickSystem = onActions,
        )
        // A null config, or null colors, falls back to the primary default colors.
        val defaultColors = config?.colors ?: DexTopAppBarDefaults.primary
        val cfg = TopAppBarConfig(
            type = type,
            strings = l_strings,
            topAppBarActions = topAppBarActions,
            colors = defaultColors
        )
        DexTopAppBar(config = cfg, testTag = "")
    }
}
