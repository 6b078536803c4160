/*
 * Suspends to ask the onboarding store whether a pen has ever been connected.
 */
package app.ui

class HasFirstPenConnectedContinuation(
    private val onboardingStateStore: OnboardingStateStore
) {
    suspend fun invokeSuspend() = onboardingStateStore.hasFirstPenEverBeenConnected()
}
