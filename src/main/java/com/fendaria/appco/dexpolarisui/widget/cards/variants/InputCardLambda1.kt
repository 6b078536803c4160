/*
 * Holds a fixed composable that draws the close icon at 16 dp.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal object InputCardLambda1 {
    /**
     * The tint is read from DexPolarisUITheme's color scheme each time this composes, so the icon
     * takes the surfaceSecondaryInverse colour of whatever theme surrounds it.
     */
    val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ico_close),
            contentDescription = "",
            modifier = Modifier.size(
                size = 16.dp
            ),
            tint = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse

        )
    }
}
