/*
 * Checks app compatibility; if the environment is invalid, it stops non-blockable-state and
 * glucose listening, then sends PairingScreenState(inValid) in either case.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlance

suspend fun checkAppCompatibility(glance: QuickGlance) {
    val repository = glance.appCompatRepo
    val inValid = repository.checkCompatibility().isInValidEnvironment
    if (inValid) {
        glance.listenNonBlockableStates(false)
        glance.listenGlucose(false)
    }
    glance.sendNotificationIfAble(PairingScreenState(inValid))
}
