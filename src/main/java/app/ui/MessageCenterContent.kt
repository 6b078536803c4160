/*
 * Draws the message center screen inside the DexPolarisUITheme, passing it a remembered navigation
 * controller and the fragment host given at construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.messagecenter.MessageCenterFragmentHost

internal class MessageCenterContent(private val host: MessageCenterFragmentHost) {
    @Composable
    fun Content() {
        // Remembered so the same controller is kept across recompositions of Content.
        val navController = rememberNavController()
        DexPolarisUITheme {
            MessageCenterScreen(
                navController = navController,
                host = host,
            )
        }
    }
}
