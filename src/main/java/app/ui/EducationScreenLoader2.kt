/*
 * Resolves content for one education screen name through the view model's mapper. It then replaces
 * the view model's screen state with that content, flagged by whether the current index is the
 * first or last screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.instructions.SupportHelpGetToKnowYourAppInstructionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

@MarkerAnnotation
class EducationScreenLoader2(
    private val model: SupportHelpGetToKnowYourAppInstructionsViewModel,
    private val name: AppEducationScreenName
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.appEducationScreenNameToScreenContentMapper(name)

        model._screenState.update {
            // With three screens and index 2, isFirstScreen is false and isLastScreen is true. A
            // single screen sets both flags.
            val atStart = model.educationScreenIndex == 0
            val atEnd = model.educationScreenIndex == model.educationScreens.lastIndex
            DisplayOptions(
                screen = result,
                isFirstScreen = atStart,
                isLastScreen = atEnd
            )
        }
    }
}
