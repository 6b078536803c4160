/*
 * Restartable Compose lambda that holds the arguments of an onboarding scaffold call, so the
 * composition can call it again with the same callbacks, insets and view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingProgressComposable(
    @JvmField val onBack: () -> Unit,
    @JvmField val onNext: () -> Unit,
    @JvmField val insets: WindowInsets,
    @JvmField val model: OnboardingProgressViewModel,
    @JvmField val step: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is ignored. Only the composer is taken from this call, and the
     * values captured at construction supply the rest.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Re-run with the stored change flags plus the force bit
        OnboardingComposeHelper.OnboardingScaffold(
            onBack, onNext, insets, model, composer, updateChangedFlags(step or 1), defaults
        )
    }
}
