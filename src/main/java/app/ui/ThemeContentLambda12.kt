package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Shows content inside the DexPolaris UI theme.
 **/
@Composable
fun ThemeContentLambda12() {
    DexPolarisUITheme {
        ComposableLambdas12.lambdaOne()
    }
}
