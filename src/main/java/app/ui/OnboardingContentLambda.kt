// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the arguments of one onboardingContent call and replays them each time it is invoked with
 * a Composer.
 */
class OnboardingContentLambda(
    @JvmField val item: ClinicMenuItem,
    @JvmField val onClick: () -> Unit,
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with bit 1 set, go through
        // updateChangedFlags instead.
        ComposeFactory.onboardingContent(item, onClick, composer, updateChangedFlags(flags or 1))
    }
}
