/*
 * Renders a column padded by the theme's large spacing, arranged from the top and aligned to the
 * start, holding one dropdownList.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object PaddedColumnContent2 {
    @Composable
    operator fun invoke() =
        Column(
            modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dropdown gets an empty item list and the shared BooleanIgnoreLambda2.instance as
            // its expanded argument, so no caller state feeds it.
            dropdownList(items = emptyList(), expanded = BooleanIgnoreLambda2.instance)
        }
}
