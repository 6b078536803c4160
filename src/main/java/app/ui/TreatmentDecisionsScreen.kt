/*
 * Renders StatusScreen from SiriIntents507 with every argument fixed, so the screen takes no
 * inputs of its own and always shows the sensor as not expired.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

object TreatmentDecisionsScreen {
    @Composable
    operator fun invoke() {
        // Most arguments are shared constants, but sampleOnChange is built anew each time this
        // composable runs: it wraps a DisplayableEventItem made from the steps event fetched from
        // EventRepository, with empty text fields and Uri.EMPTY.
        SiriIntents507.StatusScreen(
            glucoseScale = SwipeCancelState3.UI_STATE_WITHOUT_DYNAMIC_TEXT,
            rateText = DemoModeHandler69.OVERRIDE_UI_STATE_FOR_ALL_FLAGS_OFF,
            isSensorExpired = false,
            onBackClick = VideoActivity3.NO_OP,
            onViewOnboarding = SiriIntentObject.NO_OP_ON_BOARDING,
            discardReadingsClicked = SpeechLauncher2.NO_OP,
            onGraNotificationLinkClick = VideoActivity.NO_OP_STING_GRA,
            retryUpdateAlerts = SpeechLauncher3.NO_OP,
            sampleOnChange = DisplayableEventItemState(DisplayableEventItem("", EventRepository.getStepsEvent().event, "", EventSource.IN_SESSION_READING_AVAILABLE, "", false, Uri.EMPTY, false, null, false)),
            openSystemNotificationSettings = SpeechLauncher.NO_OP,
            openDndSettings = OpenDndSettingsLambda.INSTANCE,
        )
    }
}
