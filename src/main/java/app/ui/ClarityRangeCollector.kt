/*
 * Collects the view model's adjustable-target-range setting flow, handing each emitted value to a
 * TargetRangeCollector3 built on that view model.
 */
package app.ui

import com.fendaria.clarity.sdk_clarity_card.ClarityCardViewModel

class ClarityRangeCollector(private val clarityCardViewModel: ClarityCardViewModel) {

    suspend operator fun invoke() {
        clarityCardViewModel.settingsFacade.isAdjustableTargetRangeEnabled().collect(TargetRangeCollector3(clarityCardViewModel))
    }
}
