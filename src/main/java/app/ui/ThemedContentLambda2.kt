/*
 * Composable that applies DexPolarisUITheme with the shared top app bar content from
 * TopAppBarHolder.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemedContentLambda2() {
    DexPolarisUITheme(
        topAppBar = TopAppBarHolder.topAppBarContent
    )
}
