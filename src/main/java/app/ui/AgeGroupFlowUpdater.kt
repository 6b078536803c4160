/*
 * Suspends to read the cached age group, then sets age2to6Flow to whether it equals AGE_2_TO_6.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel

class AgeGroupFlowUpdater(private val viewModel: SensorInsertionViewModel) {
    suspend fun update() {
        viewModel.age2to6Flow.value = viewModel.ageRepository.cachedAgeGroup() == AgeGroup.AGE_2_TO_6
    }
}
