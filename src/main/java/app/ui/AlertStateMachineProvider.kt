/*
 * Supplies an AppEducationAlertStateMachine on demand by resolving it from the locator tied to the
 * given component callbacks, passing the optional qualifier and parameter supplier through
 * unchanged.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

class AlertStateMachineProvider(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: (() -> ArgumentList)?,
) : () -> AppEducationAlertStateMachine {
    /**
     * The lookup runs on each invoke, not at construction.
     */
    override fun invoke(): AppEducationAlertStateMachine =
        ComponentScopes.locatorFor(callbacks)
            .get(AppEducationAlertStateMachine::class, qualifier, parameters)
}
