/*
 * Wraps a suspend block that, when run in a coroutine scope, reports through the fragment's
 * bulkDataLogger that the modal sensor-type-mismatch wear-site screen has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for sensor mismatch wear site dialog fragment.
 */
class SensorMismatchDisappearLogger(
    val fragment: OnboardingSensorMismatchWearSiteDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenDisappeared(ScreenName.OnboardingSensorTypeMismatchWearSite, PresentationStyle.Modal)
    }
}
