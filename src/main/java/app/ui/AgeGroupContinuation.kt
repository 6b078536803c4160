package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository

/**
 * Resumes the repository's cached age group lookup.
 */
class AgeGroupContinuation(
    private val repository: AgeRepository,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.cachedAgeGroup()
    }
}
