/*
 * Remembers a navigation controller across recompositions and renders the navigation host inside
 * the app theme, passing the analytics config through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Wraps the navigation content in the app theme.
 */
@Composable
fun AppContent(config: AnalyticsConfig) {
    val navController = rememberNavController()
    DexPolarisUITheme {
        NavHostContent(navController, config)
    }
}
