/*
 * Wraps the prebuilt content lambda in the DexPolarisUI theme when composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun ThemeContentLambda14() {
    DexPolarisUITheme(content = ComposableLambdas8.contentLambda)
}
