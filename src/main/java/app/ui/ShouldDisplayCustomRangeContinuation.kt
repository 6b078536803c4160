/*
 * Suspending callable that returns the provider's shouldDisplayCustomRange answer unchanged.
 */
package app.ui

class ShouldDisplayCustomRangeContinuation(
    private val provider: TargetRangeSettingsProvider,
) {
    suspend operator fun invoke(): Boolean {
        return provider.shouldDisplayCustomRange()
    }
}
