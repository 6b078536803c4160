/*
 * Suspending callback that reports, through the view model's bulkDataLogger, that the
 * ClarityClinicConsentBottomSheet screen disappeared, presented as a Screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClarityClinicDisappearLambda(
    val model: ClarityClinicScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.screenDisappeared(ScreenName.ClarityClinicConsentBottomSheet, PresentationStyle.Screen)
    }
}
