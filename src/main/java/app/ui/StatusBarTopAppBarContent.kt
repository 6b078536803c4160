/*
 * Renders the shared top app bar with an empty title and a false actions flag.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

object StatusBarTopAppBarContent {
    @Composable
    operator fun invoke() {
        // Status bar insets keep the bar's content clear of the system status bar.
        DexTopAppBar(
            titleStrings = TopAppBarStringCollection(""),
            actions = TopAppBarActions(false),
            insets = WindowInsets.statusBars
        )
    }
}
