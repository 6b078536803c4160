/*
 * Builds a map from each requested pen manufacturer to a pen manager, giving every manager the
 * same context, scope, logger, response cache, pen info, key-value repository and event manager.
 * Lilly gets a PenManagerImpl backed by the injected transmitter provider or a new
 * InsulinTransmitterProvider. NOVO gets a NovoPenManager2 backed by the injected novo value or a
 * shared SdkManager that is created lazily under a lock. Other manufacturers are skipped, so the
 * map can hold fewer entries than the list.
 */
package app.ui

import android.content.Context

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager

import kotlinx.coroutines.CoroutineScope

class PenManagerProvider(
    val context: Context,
    val scope: CoroutineScope,
    val manufacturers: List<PenManufacturer>,
    val logger: IDeveloperLogger,
    val responseCache: ResponseCacheRepository,
    val info: SyncablePenInfo,
    val repository: PenKeyValueRepository,
    val manager: IEventManager,
    val lillyDelegate: TransmitterProvider? = null,
    val novo: NfcReaderState? = null,
) : PenMapProvider {
    /**
     * Each call builds new manager objects. A manufacturer listed twice overwrites its earlier
     * entry, and an empty list yields an empty map.
     */
    override fun penMap(): Map<PenManufacturer, PenManager3> {
        val map = mutableMapOf<PenManufacturer, PenManager3>()
        manufacturers.forEach { manufacturer ->
            when (manufacturer) {
                PenManufacturer.Lilly -> {
                    // Without an injected delegate, every call makes its own
                    // InsulinTransmitterProvider, so managers from separate calls do not share
                    // one.
                    val delegate = lillyDelegate ?: (InsulinTransmitterProvider(context))
                    map[manufacturer] = PenManagerImpl(
                        context = context,
                        scope = scope,
                        transmitterProvider = delegate,
                        logger = logger,
                        responseCache = responseCache,
                        info = info,
                        keyValueRepository = repository,
                        eventManager = manager,
                    )
                }
                PenManufacturer.NOVO -> {
                    val novoSdk = novo ?: run {
                        // Create the shared Novo SDK manager only once
                        if (SharedHolder.instance == null) {
                            // The outer check avoids locking once the instance exists. The inner
                            // check stops two threads that both passed the outer check from each
                            // creating an SdkManager.
                            synchronized(SharedHolder::class.java) {
                                if (SharedHolder.instance == null) {
                                    if (context == null) {
                                        throw IllegalArgumentException("")
                                    }
                                    // Both SdkConfig handlers are assigned before the manager is
                                    // constructed, and only when the shared instance is first
                                    // created.
                                    SdkConfig.handler = NovoSdkHandler
                                    SdkConfig.defaultHandler = NovoSdkHandler
                                    SharedHolder.instance = SdkManager(context)
                                }
                            }
                        }
                        SharedHolder.instance
                    }
                    map[manufacturer] = NovoPenManager2(
                        context = context,
                        scope = scope,
                        novo = novoSdk!!,
                        logger = logger,
                        responseCache = responseCache,
                        info = info,
                        keyValueRepository = repository,
                        eventManager = manager,
                    )
                }
                else -> {}
            }
        }
        return map
    }
}
