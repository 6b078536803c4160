/*
 * A suspend callable that fetches the most recent app dose recommendation.
 */
package app.ui

class MostRecentDoseContinuation(private val manager: BasalServiceImpl) {
    suspend operator fun invoke() = manager.getMostRecentAppDoseRecommendation()
}
