package app.ui

import com.fendaria.clarity.sdk_clarity_card.ClarityCardViewModel

/**
 * Resumes the view model's insulin stats display update.
 */
class UpdateInsulinStatsContinuation(
    private val clarityCardViewModel: ClarityCardViewModel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return clarityCardViewModel.updateInsulinStatsDisplay(null, null, 0)
    }
}
