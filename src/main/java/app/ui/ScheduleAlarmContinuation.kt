package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

/**
 * Simple wrapper for scheduling an alarm in the state machine.
 */
class ScheduleAlarmContinuation(
    private val machine: BtoStateMachine
) {
    suspend fun scheduleAlarm() {
        machine.calculateExpectedDoseTimeAndScheduleAlarm(
            false,
            false,
            null,
            null
        )
    }
}
