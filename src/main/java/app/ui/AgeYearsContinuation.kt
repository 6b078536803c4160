/*
 * Adapts the repository into a suspend function that returns its age in years on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository

internal class AgeYearsContinuation(
    private val repository: AgeRepository,
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        return repository.getAgeYears()
    }
}
