/*
 * Draws one onboarding state inside a box aligned to the top start and padded at the top by the
 * theme's large spacing, choosing what to draw from the state's runtime type. Holder states draw
 * their own content, prompt states show the volume-key prompt, and any other state leaves the box
 * empty.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The item and display flag are fixed at construction, so every call reuses them whatever state is
 * passed in.
 */
class AnimatedBoxContent(
    private val item: OnboardingUiState,
    private val display: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: OnboardingUiState) {
        Box(Modifier.padding(top = DexPolarisUITheme.spacing.large), contentAlignment = Alignment.TopStart) {
            // When a state matches both types, the ContentHolder branch wins because it is checked
            // first.
            when (state) {
                is ContentHolder -> {
                    HolderContent(state)
                }

                is PromptState -> {
                    // The prompt reads its code from the captured item, not from the animated state.
                    VolumeKeyCallback.Prompt(item.extra()?.code(), display)
                }

                else -> {}
            }
        }
    }
}
