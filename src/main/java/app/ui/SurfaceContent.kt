/*
 * Draws an 8 dp rounded surface in the theme's primary surface color that holds the onboarding
 * text buttons, and forwards each ClinicWebViewEvent they emit to onContent.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class SurfaceContent(val onContent: (ClinicWebViewEvent) -> Unit) {
    @Composable
    operator fun invoke() {
        Surface(
            color = DexPolarisUITheme.colorScheme.surfacePrimary,
            shape = RoundedCornerShape(8.dp),
            content = {
                OnboardingTextButtonsContent.invoke() { onContent(it) }
            }
        )
    }
}
