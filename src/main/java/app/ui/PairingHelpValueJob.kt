/*
 * Suspending lambda that ignores its scope argument and, on each call, fetches the key-value
 * wrapper from the captured view model and returns its lookup result unchanged.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel
import kotlinx.coroutines.CoroutineScope

/** Reads a value from the view model's key-value store. */
class PairingHelpValueJob(
    private val vm: PairingUnsuccessfulHelpViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val keyValueDAOWrapper: KeyValueDAOWrapper = vm.keyValueDAOWrapper
        // The result is passed on typed only as Any?, so callers must cast it.
        return keyValueDAOWrapper.getValue("")
    }
}
