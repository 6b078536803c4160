/*
 * Restartable content lambda that calls PenSyncDeleteDialog again with the view model, screen name
 * and next-click callback captured at construction. The suppression lets it call
 * updateChangedFlags, which the Compose runtime does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.instructions.SupportHelpGetToKnowYourAppInstructionsViewModel
import kotlin.jvm.functions.Function2

/**
 * SupportHelpInstructionsContent - Support Help Instructions Content
 */
class SupportHelpInstructionsContent(
    private val model: SupportHelpGetToKnowYourAppInstructionsViewModel,
    private val uiState: AppEducationScreenName,
    private val onNextClick: () -> Unit,
    private val recomposeKey: Int,
    private val defaults: Int
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer?,
        flag: Int
    ) {
        // recomposeKey + 1 - (recomposeKey and 1) sets the lowest bit, so 4 becomes 5 and 5 stays
        // 5; the incoming flag is not used.
        PenSyncDeleteDialog(
            model = model,
            uiState = uiState,
            onNextClick = onNextClick,
            composer = composer,
            code = updateChangedFlags(recomposeKey + 1 - (recomposeKey and 1)),
            defaults = defaults
        )
    }
}
