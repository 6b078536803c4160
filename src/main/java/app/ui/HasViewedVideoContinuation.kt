/*
 * Exposes the onboarding-video check as a suspend callable, passing null.
 */
package app.ui

class HasViewedVideoContinuation(private val repository: OnboardingRepository) {
    suspend operator fun invoke() = repository.hasUserViewedOnboardingVideo(null)
}
