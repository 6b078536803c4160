/*
 * Declares what a pen manager exposes: the services, repositories and time provider it works with,
 * two flows of pen events, and suspending operations to pair, retry, scan, read, connect over NFC
 * and forget pens. Pairing, NFC connection and scanning return an Outcome holding either a
 * ConnectionsScreenState (with doses for a scan) or an AppException. Several results are nullable,
 * so callers must handle null. postEvent accepts the same ConstructorBase type that both event
 * flows carry.
 */
package app.ui

import android.app.Activity
import android.content.Context

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface PenManager3 {
    val context: Context
    val eventManager: IEventManager
    val manufacturer: PenManufacturer
    val penDataService: IPenDataService
    val penEventFlow: Flow<ConstructorBase>
    /**
     * Being a MutableSharedFlow, this lets any holder of the manager emit events as well as
     * collect them.
     */
    val penEvents: MutableSharedFlow<ConstructorBase>
    val penKeyValueRepository: PenKeyValueRepository
    val responseCacheRepository: ResponseCacheRepository

    val syncablePenInfo: SyncablePenInfo
    val timeProvider: ITimeProvider

    /**
     * Accepts null, so a caller can pass no activity.
     */
    fun attachActivity(
        activity: Activity?
    )

    fun clearSession()

    fun postEvent(
        event: ConstructorBase
    )

    fun resubscribePenControllers()

    fun stopPenControllerSubscribers()

    /**
     * Returns Unit?, so a caller may receive null rather than Unit.
     */
    suspend fun applyConnection(
        state: ConnectionsScreenState,
        type: ConnectionType2
    ): Unit?

    suspend fun bindSettings(
        callback: PenSettingsCallback
    ): ConnectionsScreenState

    /**
     * nfcConfiguration may be null; failure comes back as an AppException inside the Outcome
     * rather than being thrown.
     */
    suspend fun connectNfcPen(
        activity: Activity,
        nfcConfiguration: NFCPenConfiguration?
    ): Outcome<ConnectionsScreenState, AppException>

    /**
     * May return null instead of an event for the given threshold.
     */
    suspend fun fetchForValue(
        threshold: Double
    ): ConstructorBase?

    suspend fun forgetPen(
        penId: String
    ): AppException?

    suspend fun forgetPens(
        manufacturer: PenManufacturer
    ): Unit?

    suspend fun pairPen(
        profile: PenProfile2,
        flag: Boolean,
        value: Double
    ): Outcome<ConnectionsScreenState, AppException>

    /**
     * Returns null when there is no text to give for the given id.
     */
    suspend fun readPenText(
        id: String,
        nfcConfiguration: NFCPenConfiguration?
    ): TextHolder?

    suspend fun retryPairPen(
        profile: PenProfile2,
        flag: Boolean,
        value: Double
    ): Outcome<ConnectionsScreenState, AppException>?

    suspend fun scanPen(
        activity: Activity,
        id: String?
    ): Outcome<Pair<ConnectionsScreenState, List<PenDose>>, AppException>?

    suspend fun updateConnection(
        state: ConnectionsScreenState,
        id: String
    )

    /**
     * Not suspending, so it can be called directly on a dose list such as the one scanPen returns;
     * the text may be null.
     */
    fun summarize(doses: List<PenDose>): TextHolder?

}
