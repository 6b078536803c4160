/*
 * Packages a call to SafetyInformationScreen as a (Composer, Int) function object, so the same
 * call can be made again on each invoke. It holds the screen's three callbacks, the connection
 * checker, both view models and two flag values fixed at construction. The file-level suppression
 * gives access to Compose runtime members that are not normally visible, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyInformationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingScreenContent2(
    val onContinue: () -> Unit,
    val onBack: () -> Unit,
    val onSkip: (Any?) -> Unit,
    val checker: FendariaConnectionChecker,
    val progressViewModel: OnboardingProgressViewModel,
    val safetyViewModel: SafetyInformationViewModel,
    val startFlags: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit{
    /**
     * The changed argument is ignored: startFlags with its lowest bit set goes through
     * updateChangedFlags, and changedFlags is passed unchanged.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) { SafetyInformationScreen(onContinue, onBack, onSkip, checker, progressViewModel, safetyViewModel, composer, updateChangedFlags(startFlags or 1), changedFlags) }
}
