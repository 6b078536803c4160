/*
 * Builds the dose detail screen: a top app bar with the dose detail title and a back button,
 * followed by the dose detail body, stacked in a top-start aligned column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

@Composable
fun DoseTopBarContent(onBackClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar's back action is passed straight through, so a back tap only calls the caller's
        // onBackClick; status-bar insets keep the bar clear of the system status bar.
        DexTopAppBar(
            strings = TopAppBarStringCollection(
                "",
                stringResource(R.string.dose_detail_title)
            ),
            actions = TopAppBarActions(
                shownAsBack = true,
                onBackClick = onBackClick
            ),
            windowInsets = WindowInsets.statusBars,
            testTag = ""
        )
        DoseDetailContent()
    }
}
