/*
 * Reads pens over NFC to pair them or sync their doses, and imports doses for a pen already known
 * to repository2. Pairing and syncing both go through readPenFromActivity, which posts
 * ScanningStarted, waits for a tag, reads the pen and checks its serial number against
 * repository2. On success the pen is stored in pensBySerial and wrapped in a controller. Syncing
 * then reads doses through that controller. Results are posted as Outcome events on one shared
 * flow.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NovoPenManager2(
    override val context: Context,
    override val scope: CoroutineScope,
    override val pensCallback: PenCallback,
    override val logger: IDeveloperLogger,
    override val repository2: ResponseCacheRepository,
    override val info: SyncablePenInfo,
    override val repository: PenKeyValueRepository,
    override val manager: IEventManager
) : NfcPenReader {
    override val penManufacturer: PenManufacturer
        get() = PenManufacturer.NOVO

    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends, a new collector receives the latest
     * Outcome, and a slow collector can miss older events.
     */
    private val event = MutableSharedFlow<Outcome>(replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,)

    /**
     * The same flow is exposed with the read-only Flow type; event is initialised above, so the
     * getter already returns it here.
     */
    override val publicEventFlow: Flow<Outcome> = eventFlow
    override val eventFlow: MutableSharedFlow<Outcome>
        get() = event
    /**
     * Keyed by the pen's serial number, so reading the same pen again replaces its earlier entry.
     */
    override val pensBySerial : MutableMap<String, NovoPen> = mutableMapOf()

    // Waits for a tag and reads the pen from it; when syncing the pen must already be
    // known and fully set up, when pairing it must not be known yet.
    private suspend fun readPenFromActivity(activity: Activity, isSync: Boolean): Pair<NovoPen?, PenError?> {
        postEvent(ScanningStarted)
        val tagResult = scanForTag(activity)
        // A null tag result gives no error and passes a null tag on to readPen.
        val tagError = tagResult?.second
        if (tagError != null) {
            return Pair(null, tagError)
        }
        val pen = readPen(tagResult?.first, isSync)
        var error: PenError? = null
        val serialNumber = pen?.serialNumber
        // A pen without a serial number, or no pen at all, skips the repository check and is
        // returned unchanged.
        if (serialNumber != null) {
            val controller = repository2.findBySerial(serialNumber)
            if (isSync) {
                if (controller == null) {
                    error = UnknownPen
                } else if (controller.penState == PenState.SetupIncomplete) {
                    error = SetupIncompleteError(controller)
                }
            } else if (controller != null) {
                error = PenAlreadyPaired
            }
        }
        // Whenever a check fails, the read pen is discarded and only the error is returned.
        return if (error != null) Pair(null, error) else Pair(pen, null)
    }

    override suspend fun pairPen(
        activity: Activity,
        configuration: NFCPenConfiguration?
    ): OperationResult<PenController, PenResult> {
        val (pen, error) = readPenFromActivity(activity, false)
        if (error != null) {
            return penErrorFailure(error)
        }
        // If no pen was read and there was no error, the code falls through to the generic failure
        // below with an empty message.
        val controller = if (pen != null) {
            pensBySerial[pen.serialNumber] = pen
            createPenController(pen, configuration)
        } else {
            null
        }
        if (pen != null && controller != null) {
            postEvent(PenConnected(pen))
            return Success(controller)
        }
        val result = PenErrorResult(MessageError(""))
        postEvent(PenFailed(result))
        return penResultFailure(result)
    }

    override suspend fun syncPen(
        activity: Activity,
        serialNumber: String?
    ): OperationResult<Pair<PenController, List<PenDose>>, PenResult> {
        // Checking a requested serial before scanning lets an unknown or unfinished pen fail
        // without waiting for a tag. A null serial accepts any known, fully set-up pen.
        if (serialNumber != null) {
            val knownController = repository2.findBySerial(serialNumber)
                ?: return penErrorFailure(UnknownPen)
            if (knownController.penState == PenState.SetupIncomplete) {
                return penErrorFailure(SetupIncompleteError(knownController))
            }
        }
        val (pen, error) = readPenFromActivity(activity, true)
        if (error != null) {
            return penErrorFailure(error)
        }
        val controller = if (pen != null) {
            pensBySerial[pen.serialNumber] = pen
            createPenController(pen)
        } else {
            null
        }
        if (pen == null || controller == null) {
            val result = PenErrorResult(MessageError(""))
            postEvent(PenFailed(result))
            return penResultFailure(result)
        }
        // readDoses gives either the dose list or an error, and an error stops the sync before
        // PenConnected is posted.
        val (doses, readError) = (controller as NovoPenController).readDoses()
        if (readError != null) {
            postEvent(PenFailed(readError))
            return penResultFailure(readError)
        }
        // A different pen than the requested one was tapped; this is reported but the sync still completes.
        if (serialNumber != null && pen.serialNumber != serialNumber) {
            postEvent(PenFailed(PenErrorResult(SerialNumberMismatch)))
        }
        postEvent(PenConnected(pen))
        return Success(Pair(controller, doses))
    }

    override fun importDoses(doses: List<PenDose>): PenError? {
        // All doses are assigned to the pen named by the first dose's deviceId. The deviceIds of
        // the later doses are not checked.
        val deviceId = doses.firstOrNull()?.deviceId ?: ""
        val controller = repository2.findBySerial(deviceId) ?: return UnknownPen
        onDosesReceived(controller, doses)
        return null
    }
}
