/*
 * Renders the monitored mode onboarding screen with two no-op callbacks and ignores the changed
 * flags.
 */
package app.ui

import androidx.compose.runtime.Composer

object ComposableContent4 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        MonitoredModeOnboardingScreen({}, {}, composer, 54)
    }
}
