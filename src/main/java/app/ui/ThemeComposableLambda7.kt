package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Hosts the shared content inside the app theme
@Composable
fun ThemeComposableLambda7() {
    DexPolarisUITheme(content = ComposableLambdas21.themeLambda)
}
