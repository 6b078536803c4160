/*
 * A suspend function object that calls the view model's getAppEducationScreensByName with the name
 * fixed at construction. The coroutine scope it receives is ignored, so the call runs directly in
 * the caller's coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.instructions.SupportHelpGetToKnowYourAppInstructionsViewModel

import kotlinx.coroutines.CoroutineScope

private class EducationScreenLoader(
    private val model: SupportHelpGetToKnowYourAppInstructionsViewModel,
    private val name: AppEducationScreenName
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getAppEducationScreensByName(name)
    }
}
