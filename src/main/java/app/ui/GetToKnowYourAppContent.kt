package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppFragment

/**
 * Themed content for the get to know your app screen.
 */
@Composable
fun GetToKnowYourAppContent(fragment: SupportHelpGetToKnowYourAppFragment) {
    DexPolarisUITheme(dynamicColor = false) {
        GetToKnowYourAppNavHost(fragment)
    }
}
