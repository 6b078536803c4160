/*
 * Runs as a coroutine body that clears the view model's acknowledged state for the phone conflict
 * alert.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class AcknowledgeAlertSuspendLambda(private val phoneConflictViewModel: PhoneConflictViewModel2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phoneConflictViewModel.setAcknowledgePhoneConflictBadAlertState(false)
    }
}
