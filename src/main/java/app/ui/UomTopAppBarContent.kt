/*
 * Builds a Compose screen top: a small primary-colored app bar, with a start navigation button
 * that follows showBack and calls onBack, stacked above UomScreenContent in a column. When
 * showBack is false, a clickable done text sits over the bar's end edge inside the same Box and
 * calls onClick. The class takes its callbacks and insets at construction, and invoke is the
 * composable entry point to call from a composition.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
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

import kotlin.Unit

/**
 * All four values are fixed per instance, so a change in showBack needs a new instance to change
 * the layout.
 */
class UomTopAppBarContent(
    private val showBack: Boolean,
    private val onBack: () -> Unit,
    private val windowInsets: WindowInsets,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
            ) {
                // The header string is empty, so the bar shows no title; showContentButton is
                // always true while the start button follows showBack.
                val topAppBarConfig = TopAppBarConfig(
                    type = TopAppBarType.Small,
                    strings = TopAppBarStringCollection(
                        header = ""
                    ),
                    actions = TopAppBarActions(
                        showContentButton = true,
                        showNavStartButton = showBack,
                        onNavStartButtonPressed = onBack,
                    ),
                    colors = DexTopAppBarDefaults.primary
                )

                DexTopAppBar(
                    topAppBarConfig = topAppBarConfig,
                    windowInsets = windowInsets,
                    testTag = ""
                )
                // The trailing action is only offered when there is no back navigation
                if (!showBack) {
                    // Drawn after DexTopAppBar in the same Box, so it overlays the bar, centered
                    // vertically at the end edge with medium end padding.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = DexPolarisUITheme.spacing.medium)
                            .clickable(onClick = onClick)
                    ) {
                        DexText(
                            text = stringResource(StringIds.uomToolbarDone),
                            textStyle = DexPolarisUITheme.typography.body1.medium.textPrimary,
                            color = DexPolarisUITheme.colorScheme.interactiveAccent1,
                            testTag = ""
                        )
                    }
                }
            }
            // Placed below the Box in the Column, so the screen content starts under the app bar.
            UomScreenContent()
        }
    }
}
