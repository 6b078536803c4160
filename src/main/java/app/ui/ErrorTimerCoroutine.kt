/*
 * Polls a view model's ten- and thirty-second error jobs, refreshing each one's remaining time on
 * the model until both jobs finish, then cancels the model's check-delay job.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel
import kotlinx.coroutines.delay

internal class ErrorTimerCoroutine (
    private val model: G7PensReadyToScanNovoPenViewModel
) {
    suspend operator fun invoke() {
        delay(TimeoutDurations.checkDelayMillis)
        while (true) {
            // A job that has not been started counts as zero remaining time.
            model.remainingTimeFromThirtySeconds = if (model.thirtySecondsErrorJob != null) {
                TimeoutDurations.thirtySecondsMillis - model.elapsedTime(model.thirtySecondsStartTime)
            } else 0

            model.remainingTimeFromTenSeconds = if (model.tenSecondsErrorJob != null) {
                TimeoutDurations.tenSecondsMillis - model.elapsedTime(model.tenSecondsStartTime)
            } else 0

            // The loop ends only when both jobs exist and have completed; a missing job keeps
            // polling.
            if (model.tenSecondsErrorJob != null && model.tenSecondsErrorJob!!.isCompleted
                && model.thirtySecondsErrorJob != null && model.thirtySecondsErrorJob!!.isCompleted
            ) {
                model.checkDelayJob?.cancel()
                return
            }

            // Waits on the job with more time left. For example, 25000 versus 5000 joins the
            // thirty-second job before the next poll.
            if (model.remainingTimeFromThirtySeconds > model.remainingTimeFromTenSeconds) {
                model.thirtySecondsErrorJob?.join()
            } else {
                model.tenSecondsErrorJob?.join()
            }
            delay(TimeoutDurations.checkDelayMillis)
        }
    }
}
