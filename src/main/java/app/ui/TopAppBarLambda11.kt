/*
 * Draws a small top app bar in primary colors, with empty text and test tag, and hands onAction to
 * its actions config with the action icon hidden.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

/**
 * Callers build an instance, then call it like a function inside composable code.
 */
class TopAppBarLambda11(private val onAction: () -> Unit) {

    @Composable
    operator fun invoke() {
        // The config is rebuilt on each recomposition, so it always reflects this instance's
        // onAction.
        DexTopAppBar(
            topAppBarConfig = TopAppBarConfig(
                type = TopAppBarType.Small,
                stringCollection = TopAppBarStringCollection(""),
                actions = TopAppBarActions(
                    showActionIcon = false,
                    onAction = onAction
                ),
                colors = DexTopAppBarDefaults.primary
            ),
            testTag = ""
        )
    }
}
