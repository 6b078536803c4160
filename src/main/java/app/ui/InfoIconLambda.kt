/*
 * Draws the info icon as a reusable composable that takes no arguments, sized and tinted from the
 * current DexPolarisUITheme; INSTANCE is the shared copy.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class InfoIconLambda : @Composable () -> Unit {
    companion object {
        @JvmField
        val INSTANCE: InfoIconLambda = InfoIconLambda()
    }

    @Composable
    override fun invoke() {
        // The content description is resolved on every composition by passing
        // AccessibilityMapper.instance through TextResolver, so it follows whatever that mapper
        // yields at that moment.
        Icon(
            painter = painterResource(R.drawable.ico_info_ld),
            contentDescription = TextResolver.resolve(AccessibilityMapper.instance),
            modifier = Modifier.size(DexPolarisUITheme.dimensions.medium),
            tint = DexPolarisUITheme.colorScheme.interactiveAccent1,
        )
    }
}
