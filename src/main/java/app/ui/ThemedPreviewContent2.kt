/*
 * Preview composable that shows the loading content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun ThemedPreviewContent2() {
    DexPolarisUITheme(content = ComposableLambdas8.loadingLambda)
}
