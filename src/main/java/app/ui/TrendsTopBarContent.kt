/*
 * Draws a small top app bar in the secondary colors, titled for the selected tab, only when the
 * reports state is not flagged as all reports.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
fun TrendsTopBarContent(viewModelState: State<ReportsState>) {
    // When isAllReports() is true, nothing is emitted and the screen has no top bar.
    if (!viewModelState.value.flags.isAllReports()) {
        // run makes this string collection the receiver, passed below as
        // topAppBarStringCollection.
        TopAppBarStringCollection(title = tabTitle(TabsSelector.instance)).run {
            DexTopAppBar(topAppBarConfig = TopAppBarConfig(
                topAppBarType = TopAppBarType.Small,
                topAppBarStringCollection = this,
                topAppBarActions = TopAppBarActions(false, false),
                topAppBarColors = DexTopAppBarDefaults.getSecondary()
            ), testTag = "")
        }
    }
}
