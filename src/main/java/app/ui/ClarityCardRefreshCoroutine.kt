/*
 * Picks which refresh the card's view model runs. Glucose display mode gets the thresholds,
 * parsing flag, trigger-button flag and input value. Any other mode refreshes insulin data from
 * only the calculation wrapper and resources.
 */
package app.ui

import android.content.res.Resources
import com.fendaria.clarity.sdk_clarity_card.ClarityCardViewModel
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper

internal suspend fun ClarityCardViewModel.ClarityCardRefreshCoroutine(
    resources: Resources,
    config: AlertThresholds,
    preParse: Boolean,
    showTriggerButton: Boolean,
    inputData: Int?,
    calculationWrapper: ISharedCalculationWrapper
) {
    if (displayMode == DisplayMode2.GLUCOSE) {
        updateGlucoseData(resources, config, preParse, showTriggerButton, inputData, calculationWrapper)
    } else {
        updateInsulinData(calculationWrapper, resources)
    }
}
