/*
 * Suspending wrapper that reads the dose pen status error mock flag, passing null to the
 * repository.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository

internal class PenStatusErrorMockFlagContinuation(
    private val repository: PenKeyValueRepository,
) {
    suspend operator fun invokeSuspend(): Any? = repository.readDosePenStatusErrorMockFlag(null)
}
