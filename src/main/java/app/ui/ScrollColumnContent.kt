/*
 * Renders a settings screen body as one scrolling column: a header block first, then up to two
 * further sections, each preceded by a divider. The constructor captures the strings, state, flags
 * and callbacks, so invoke needs only the PaddingValues from its caller. Which sections appear
 * depends on the boolean fields and on the flags object, checked at each composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider

class ScrollColumnContent(
    private val strings: ConnectionStrings,
    private val uiState: SettingsStateValue,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onBack: () -> Unit,
    private val onPrimaryToggled: (Boolean) -> Unit,
    private val onPrimaryText: (String) -> Unit,
    private val onSecondary: () -> Unit,
    private val hasExtra: Boolean,
    private val onOptionOne: (Boolean) -> Unit,
    private val onExtraText: (String) -> Unit,
    private val onClose: () -> Unit,
    private val flags: GraphDisplayOptions,
    private val onFooterOne: (Boolean) -> Unit,
    private val onOptionTwo: (Boolean) -> Unit,
    private val onFooterTwo: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The caller's padding is applied before the theme's large top spacing, so the extra gap
        // sits inside those insets; the remembered scroll state keeps the scroll position across
        // recompositions.
        Column(
            modifier = Modifier
                .padding(values)
                .padding(top = DexPolarisUITheme.spacing.large)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is always emitted; it is given showHeader and showFooter as arguments
            // rather than being gated by them here.
            AlertToggleHeader(
                strings = strings,
                uiState = uiState,
                showHeader = showHeader,
                showFooter = showFooter,
                onBack = onBack,
                onPrimaryToggled = onPrimaryToggled,
                onPrimaryText = onPrimaryText,
                onSecondary = onSecondary,
            )
            // All three flags are required; for example, showHeader true, hasExtra true and
            // showFooter false skips both the divider and the settings section.
            if (showHeader && hasExtra && showFooter) {
                DexDivider()
                SettingsSection(
                    strings = strings,
                    uiState = uiState,
                    onOptionOne = onOptionOne,
                    onExtraText = onExtraText,
                    onClose = onClose,
                )
            }
            // Both display flags must be true; if either is false, neither the divider nor
            // AlertToggleSection is emitted, so no divider is left without a section below it.
            if (flags.showFirst && flags.showSecond) {
                DexDivider()
                AlertToggleSection(
                    strings = strings,
                    flags = flags,
                    uiState = uiState,
                    onFooterOne = onFooterOne,
                    onOptionTwo = onOptionTwo,
                    onFooterTwo = onFooterTwo,
                )
            }
        }
    }
}
