/*
 * Draws the info vector icon, tinted with the theme's interactiveAccent1 color, with an
 * accessibility description looked up through stringResId.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object InfoIconContent {
    @Composable
    fun Content() {
        // The tint replaces the vector's own colors, so the icon follows the theme.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ico_info_ld),
            contentDescription = stringResId(TempCategoryAccessibility1),
            tint = DexPolarisUITheme.colorScheme.interactiveAccent1,
        )
    }
}
