/*
 * Draws a small, primary-colored top app bar with a string-resource title and a refresh icon. The
 * refresh icon's callback argument is passed unchanged to the held view model's onRefresh.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarColorTheme
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class AllReportsTopBarContent(private val model: AllReportsViewModel) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        DexTopAppBar(
            topAppBarType = TopAppBarType.Small,
            topAppBarStringCollection = TopAppBarStringCollection(stringResId(ReportsTitleSelector)),
            actions = TopAppBarActions(
                displayRefreshIcon = true,
                onRefresh = { model.onRefresh(it) }
            ),
            topAppBarColorTheme = TopAppBarColorTheme.Primary
        )
    }
}
