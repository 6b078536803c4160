/*
 * Composable lambda that draws the drawable resource it holds as an icon, with a fixed content
 * description and the theme's primary icon tint.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class IconComposable(private val iconRes: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // painterResource needs iconRes to name an existing drawable resource.
        val intValue = iconRes
        Icon(
            painter = painterResource(intValue),
            contentDescription = stringResource(ResourceIds79.contentDescriptionRes),
            tint = DexPolarisUITheme.colorScheme.iconPrimary
        )
    }
}
