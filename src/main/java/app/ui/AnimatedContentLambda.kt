/*
 * Wraps a composable body for use as animated content, placing it in a Box with the theme's large
 * horizontal padding.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class AnimatedContentLambda(val content: @Composable () -> kotlin.Unit) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The padding applies to the left and right only.
        Box(Modifier.padding(horizontal = DexPolarisUITheme.spacing.large)) {
            content()
        }
    }
}
