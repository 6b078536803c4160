package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Gives the sensor readings screen whether the user has watched its onboarding video (kept by the onboarding store). */
class OnboardingVideoStateLoader(
    private val viewModel: OnboardingSensorReadingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setHasVideoBeenOpened(
            viewModel.onBoardStateChecker.hasUserViewedVideoLiveData(
                OnboardingRepository.USER_VIEWED_ONBOARDING_SENSOR_READIGS_VIDEO
            )
        )
    }
}
