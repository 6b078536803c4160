package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import kotlinx.coroutines.CoroutineScope

/** True when the device's last known location is not a mock (spoofed) location. */
class MockLocationCheck(
    private val activity: EnableLocationActivity
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        !activity.countryOfResidenceService.isSpoofingLocation().second
}
