package app.ui

import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker

/**
 * Advance the onboarding state if the specified parameter indicates a later step is being
 * executed.  This function does not allow on boarding to be set back to an earlier state.
 */
suspend fun advanceOnBoardState(checker: OnBoardStateChecker, onBoardState: OnBoardState) {
    if (checker.getOnBoardState() >= onBoardState) {
        // Don't allow onboarding to be set to an earlier state.
        return
    }
    // Otherwise, advance onboarding to the passed in state
    checker.setOnBoardState(onBoardState)
}
