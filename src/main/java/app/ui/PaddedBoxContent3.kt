/*
 * Composable content that pads a top-start aligned Box vertically by the theme's large spacing and
 * places a LabeledText given two empty strings inside.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

val PaddedBoxContent3: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(vertical = DexPolarisUITheme.spacing.large),
        contentAlignment = Alignment.TopStart
    ) {
        ComposableHelper.LabeledText("", "")
    }
}
