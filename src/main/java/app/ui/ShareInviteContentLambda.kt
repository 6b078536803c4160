/*
 * Renders LocationScreen with the wrapped content inside the padding the caller supplies. The
 * screen padding and secondary background are applied first, and large horizontal spacing is added
 * inside them.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

class ShareInviteContentLambda(
    val inner: ConnectionStrings,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LocationScreenKt.LocationScreen(
            Modifier
                .applyScreenModifiers(
                    paddingValues,
                    DexPolarisUITheme.colorScheme.backgroundSecondary,
                ).padding(horizontal = DexPolarisUITheme.spacing.large),
            inner.content,
        )
    }
}
