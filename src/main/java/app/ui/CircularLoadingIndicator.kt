/*
 * Draws a 40 dp checked or unchecked icon with a circular progress ring of the same size laid over
 * it, both centred in one Box.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun CircularLoadingIndicator(checked: Boolean, progress: Float) {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = if (checked) {
                painterResource(id = IconResources2.checkedIcon)
            } else {
                painterResource(id = IconResources2.uncheckedIcon)
            },
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        // Declared after the Image so it is drawn on top; the shared 40 dp size makes the ring
        // trace the icon's edge, and progress is handed over as a lambda, as this Material3
        // overload expects.
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier.size(40.dp),
            color = DexPolarisUITheme.colorScheme.interactivePrimaryInverse,
            strokeWidth = 2.dp,
        )
    }
}
