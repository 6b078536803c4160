/*
 * Shows a full-width row of progress bars built from three fixed integer pairs and two empty
 * strings, padded on all sides by the theme's large spacing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * 带间距的列表内容
 */
@Composable
internal fun SpacedListContent() {
    val items = listOf(
        IntPair4(5, 5),
        IntPair4(1, 3),
        IntPair4(0, 5)
    )
    ProgressBarsRow(
        items,
        "",
        "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(DexPolarisUITheme.spacing.large)
    )
}
