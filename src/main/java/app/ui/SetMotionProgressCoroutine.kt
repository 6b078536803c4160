/*
 * Suspending action that saves the captured float as motion layout progress through the view
 * model's key-value repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class SetMotionProgressCoroutine(private val model: GlucoseScreenViewModel, private val f: Float) : suspend () -> Unit {
    override suspend fun invoke() {
        model.keyValueRepository.setMotionLayoutProgress(f)
    }
}
