/*
 * Fetches the average insulin total from the card view model, passing null for both arguments.
 */
package app.ui

import com.fendaria.clarity.sdk_clarity_card.ClarityCardViewModel

internal class AverageInsulinTotalContinuation(
    private val clarityCardViewModel: ClarityCardViewModel,
) {
    suspend fun load(): Any {
        return clarityCardViewModel.getAverageInsulinTotal(null, null)
    }
}
