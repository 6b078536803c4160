/*
 * Holds one composable lambda that draws a DexTopAppBar padded by the status bar insets; as a
 * property of an object, the same lambda instance is shared by every caller.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

object TopAppBarContent47 {
    val content: @Composable () -> Unit = {
        DexTopAppBar(
            stringCollection = TopAppBarStringCollection(""),
            actions = TopAppBarActions(false),
            windowInsets = WindowInsets.statusBars
        )
    }
}
