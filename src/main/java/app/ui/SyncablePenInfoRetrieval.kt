/*
 * Wraps a pen-info object in a suspending call that retrieves it with a null argument and returns
 * an untyped result.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo

internal class SyncablePenInfoRetrieval(
    private val info: SyncablePenInfo
) {

    suspend operator fun invoke(): Any? {
        return info.retrieve(null)
    }
}
