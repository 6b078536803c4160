package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * The glucose tab's dose-transfer interruption snackbar (.5 case 370, .4 cases 350/351): logs the interrupted
 * screen and shows the message until it is acknowledged, which resets the interruption and logs the dismissal.
 */
class InterruptionSnackbarObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Int?> {
    override fun onChanged(messageId: Int?) {
        if (messageId != null && messageId > 0) {
            fragment.bulkDataLogger.launchCoroutine { glucoseScreenAppeared(fragment) }
            fragment.toastUtil.showAcknowledgeSnackBar(
                fragment.binding.coordinatorLayout, messageId, R.string.acknowledgement_button
            ) {
                fragment.glucoseScreenViewModel.resetInterruptionFlow()
                fragment.bulkDataLogger.launchCoroutine { GlucoseScreenDismissJob(fragment).dismiss() }
            }
        }
    }
}
