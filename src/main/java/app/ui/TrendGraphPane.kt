/*
 * Composes the trend graph pane by building a themed screen modifier and passing it, with the
 * trend graph strings, to AlertContent.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

/** Composes the trend graph pane. */
@Composable
internal fun TrendGraphPane() {
    // The horizontal large padding is chained after applyScreenModifiers, so it applies after that
    // call's padding values and secondary background.
    @Suppress("LocalVariableName", "VariableNaming") val _ui_modifier = Modifier.applyScreenModifiers(
        PaddingValues(DexPolarisUITheme.spacing.large),
        DexPolarisUITheme.colorScheme.backgroundSecondary
    ).padding(horizontal = DexPolarisUITheme.spacing.large)
    AlertContent(_ui_modifier, trendGraphStringCollection())
}
