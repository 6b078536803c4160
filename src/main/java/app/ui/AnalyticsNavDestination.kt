package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

/**
 * Content of a navigation destination: a [TitledScreen] whose body is built from
 * [analyticsConfig] and [navController].
 */
fun analyticsDestinationContent(
    analyticsConfig: AnalyticsConfig,
    navController: NavHostController,
): @Composable (NavBackStackEntry) -> Unit = { _ ->
    TitledScreen(
        StringCipher.decode(
            "",
            (CipherKey.value() xor 0x7888).toShort(),
            (CipherKey.value() xor 0x1a1d).toShort(),
        ),
    ) {
        AnalyticsScreenContent(analyticsConfig, navController)
    }
}
