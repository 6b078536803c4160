/*
 * Recomposes OnboardingContent from a saved snapshot of its arguments. The object is a Function2
 * over a Composer and an Int, and it stores every parameter plus the three flag words. On invoke
 * it replays a single call with those values into the composer it is handed. The file-level
 * suppression allows references to members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

import kotlin.jvm.functions.Function2

/**
 * Restart lambda that calls [OnboardingContent] again with the captured arguments and change flags.
 */
class OnboardingStepContent(
    val modifier: Modifier,
    val insets: WindowInsets,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val model: OnboardingProgressViewModel,
    val isLoading: Boolean,
    val showHero: Boolean,
    val showForm: Boolean,
    val showAgeGate: Boolean,
    val stepCount: Int,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored. The forcing comes only from the stored flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the first changed word marks the call as forced, so the body
        // re-executes even if the other flags match. The defaulted-parameter mask is passed
        // through as stored.
        OnboardingContent(
            modifier = modifier,
            insets = insets,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            onTertiaryClick = onTertiaryClick,
            model = model,
            isLoading = isLoading,
            showHero = showHero,
            showForm = showForm,
            showAgeGate = showAgeGate,
            stepCount = stepCount,
            composer = composer,
            changedFlags = updateChangedFlags(changed or 0x1),
            changedFlags1 = updateChangedFlags(changed1),
            defaultFlags = defaultFlags
        )
    }
}
