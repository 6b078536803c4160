/*
 * Asks the state machine for dose-reminder eligibility, passing null for both arguments, when
 * invoked as a suspend function.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

/** Calls [BtoStateMachine.isDoseReminderEligible] with null arguments. */
class DoseReminderContinuation(private val machine: BtoStateMachine) : suspend () -> Any? {
    override suspend operator fun invoke() = machine.isDoseReminderEligible(null, null)
}
