/*
 * Renders a box padded vertically by the theme's massive spacing, at least 500 dp tall, holding
 * one content label aligned to the top start.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object BoxContentComposable {
    @Composable
    operator fun invoke() {
        val padding = DexPolarisUITheme.spacing.massive
        Box(
            modifier = Modifier
                .padding(vertical = padding)
                .sizeIn(minHeight = 500.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The label's text is fixed here, so callers cannot change what it shows.
            ContentLabel(text = "")
        }
    }
}
