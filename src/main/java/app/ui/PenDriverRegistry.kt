/*
 * Maps each configured pen manufacturer to the pairing handler that serves it. The constructor
 * holds the shared dependencies, and getPenMap builds a fresh handler for each listed
 * manufacturer. Every handler gets the same context, scope, logger, cache, pen info, repository,
 * event manager and stroke style.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import kotlinx.coroutines.CoroutineScope

class PenDriverRegistry(
    val context: Context,
    val scope: CoroutineScope,
    val manufacturers: List<PenManufacturer>,
    val logger: IDeveloperLogger,
    val responseCache: ResponseCacheRepository,
    val info: SyncablePenInfo,
    val repository: PenKeyValueRepository,
    val manager: IEventManager,
    val style: StrokeStyle = StrokeStyle.getDefault()
) : PenMapProvider {
    override fun getPenMap(): Map<PenManufacturer, NfcPairingRequest> {
        // A LinkedHashMap keeps entries in the order of the manufacturers list. A duplicate
        // manufacturer replaces its earlier handler with a new one.
        val n = LinkedHashMap<PenManufacturer, NfcPairingRequest>()
        for (manufacturer in manufacturers) {
            // Manufacturers other than Lilly and NOVO get no entry, so an empty or unsupported
            // list yields an empty map.
            if (manufacturer == PenManufacturer.Lilly) {
                n[manufacturer] = SettingsStateMachine(
                    context,
                    scope,
                    logger,
                    responseCache,
                    info,
                    repository,
                    manager,
                    style
                )
            } else if (manufacturer == PenManufacturer.NOVO) {
                // Only the NOVO handler also takes a storage object, and it is built anew on every
                // call with the same style.
                n[manufacturer] = NovoPenManager(
                    context,
                    scope,
                    NovoPenStorage(style),
                    logger,
                    responseCache,
                    info,
                    repository,
                    manager,
                    style
                )
            }
        }
        return n
    }
}
