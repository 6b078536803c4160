/*
 * Draws a top app bar that passes the caller's click handler to its actions and applies the status
 * bar window insets.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

@Composable
fun TopAppBarContent43(onClick: () -> Unit) {
    // Both title strings are empty, so no title text is supplied.
    DexTopAppBar(titleStringCollection = TopAppBarStringCollection("", ""),
        topAppBarActions = TopAppBarActions(true, true, onClick),
        windowInsets = WindowInsets.statusBars)
}
