/*
 * Keeps an activity and route info and renders WebLegalContent for them inside the imported theme
 * composable, so the content takes that theme's styling.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.legal.WebLegalActivity

internal class WebLegalContent2(
    val activity: WebLegalActivity,
    val routeInfo: RouteInfo
)  {

    @Composable
    fun Content() {
        DexPolarisUITheme {
            WebLegalContent(activity, routeInfo)
        }
    }
}
