/*
 * A suspending callback that uses the fragment's userKeyValueRepository to record that the
 * unrecoverable database warning was acknowledged.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateFragment

import kotlinx.coroutines.CoroutineScope

class AcknowledgeUnrecoverableWarning(private val fragment: UnrecoverableErrorStateFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userKeyValueRepository.setUnrecoverableDatabaseWarningAcknowledged(true)
    }
}
