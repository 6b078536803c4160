package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Shows the shared content lambda inside the app theme, with all theme options left at their defaults.
@Composable
fun ThemedContentLambda11() {
    DexPolarisUITheme(content = ComposableLambdas6.getContentLambda())
}
