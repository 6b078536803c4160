package app.ui

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * Works the app-education alert state out of [AlertStateCollector2]'s inputs (education progress, display state,
 * warm-up tick, express-onboarding flag; the last three only make it look again as time passes) and the machine's
 * stored times, and publishes it: no alert while express onboarding is off or the education is done or not
 * applicable ([SingletonState]); the hour glass for five minutes after the user acknowledged the alert (the span
 * AlertStateManager gives the acknowledged alert); notifying once the alert's notification time is known;
 * otherwise the intro is still to be completed.
 */
class AlertStateCollector(private val machine: AppEducationAlertStateMachine) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        val progressState = value[0]
        val expressOnboardingEnabled = value[3] == true
        val now = machine.timeProvider.currentPhoneDate.time
        val acknowledged = machine.isCompleteIntroAlertAcknowledged.value
        val hourGlassEnd = if (acknowledged.isNullOrEmpty()) {
            null
        } else {
            JsonHelper.fromJson(acknowledged, Long::class.java) + TimeUnit.MINUTES.toMillis(5L)
        }
        val notificationTime = machine.notificationTimestamp.value?.epochTime
        val state = when {
            !expressOnboardingEnabled || progressState == SingletonState -> AppEducationAlertState.Inactive
            hourGlassEnd != null && now < hourGlassEnd -> AppEducationAlertState.HourGlass(hourGlassEnd)
            notificationTime != null -> AppEducationAlertState.Notifying(notificationTime)
            else -> AppEducationAlertState.CompleteIntro
        }
        AppEducationAlertEmitLambda(machine, state).invoke()
    }
}
