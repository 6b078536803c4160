/*
 * Builds a composable lambda that lays out a small top app bar with an empty title and, over it, a
 * clickable trailing label. The host's hideLabel flag drives both pieces in opposite ways, so the
 * back button and the label never show together. onBackClick is wired to the bar's leading action
 * and onInfoClick to the label. The function only captures these values, and nothing is drawn
 * until the returned lambda is composed.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

// Builds the top bar content; the trailing label is only shown while the host does not hide it.
fun TopAppBarComposable(
    host: DisplayOptions,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box stacks its children in order, so the label is drawn on top of the bar in the same
        // area instead of below it.
        Box(contentAlignment = Alignment.TopStart) {
            // Top App Bar
            DexTopAppBar(
                dexTopAppBarConfig = TopAppBarConfig(
                    topAppBarType = TopAppBarType.Small,
                    stringCollection = TopAppBarStringCollection(""),
                    actions = TopAppBarActions(
                        backButtonEnabled = true,
                        backButtonVisible = host.hideLabel,
                        onLeadingActionPress = onBackClick,
                    ),
                    colors = DexTopAppBarDefaults.primary,
                ),
                windowInsets = WindowInsets.statusBars,
                title = "",
            )

            // The back button is visible exactly when hideLabel is true, so true shows only the
            // back button and false shows only this label.
            if (!host.hideLabel) {
                // statusBarsPadding drops the label below the status bar, in line with the bar,
                // which uses the same insets. Because padding comes before clickable, the end
                // spacing is not part of the touch target.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .statusBarsPadding()
                        .padding(end = DexPolarisUITheme.spacing.medium)
                        .clickable(
                            onClick = onInfoClick,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DexText(
                        text = stringResource(id = R.string.label),
                        style = DexPolarisUITheme.typography.body1.medium.textPrimary,
                        color = DexPolarisUITheme.colorScheme.interactiveAccent1,
                        testTag = "",
                    )
                }
            }
        }
    }
}
