/*
 * Keeps an in-memory, observable list of pen sessions and fakes pen operations without touching
 * any hardware. Adding, replacing, renaming and removing pens all rebuild the list held in
 * penSerial, which observePens exposes. scanForPens pushes a scripted sequence of results into
 * alerts, which scanResults exposes. The NFC, sync and dose-validation calls return fixed failures
 * or empty answers, and several controller lifecycle calls throw NotImplementedError. The list
 * returned by cachedPens is stored apart from penSerial and changes only through updateCachedPens.
 */
package app.ui

import android.app.Activity
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

@MockPenController
class PenRepository : PenController2 {
    /**
     * Starts as MOCK and is only read back by penMode after updatePenMode sets it.
     */
    private var mode = PenState2.MOCK
    /**
     * Holds whatever updateCachedPens last stored; addPen, addMockPen and the removal calls never
     * change it.
     */
    private var doses = emptyList<PenSession>()
    /**
     * Holds the live pen list; each change assigns a new read-only copy, so collectors never see a
     * list that is still being edited.
     */
    private val penSerial = MutableStateFlow<List<PenSession>>(emptyList())
    /**
     * Replay of 1 lets a late collector get the newest scan result, and DROP_OLDEST means tryEmit
     * always succeeds without suspending.
     */
    val alerts = MutableSharedFlow<PenResult>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * NFC tag sync always fails with SyncNotSupported, whatever arguments are passed.
     */
    override suspend fun syncNfcTag(
        activity: Activity,
        manufacturer: PenManufacturer,
        tag: String?,
    ): Outcome<Pair<PenSession, List<PenDose>>, ExceptionMessages> =
        Failure(PenOperationError(SyncNotSupported))

    override suspend fun connectPen(
        profile: PenProfile2,
        isFakePen: Boolean,
        changePensMillis: Double
    ): Outcome<PenSession, ExceptionMessages> = addPen(profile, isFakePen, changePensMillis)

    override fun cachedPens(): List<PenSession> = doses

    override fun observePens(): Flow<List<PenSession>> = penSerial

    override fun resubscribePenControllers() {
        throw NotImplementedError("")
    }

    override fun initializePenControllers(
        manufacturers: List<PenManufacturer>,
        serialConfig: Map<String, InsulinActionType>,
        penCallback: PenCallback2?,
        callbackProxy: PenCallback?
    ) {
    }

    override fun stopPenControllerSubscribers() {
        throw NotImplementedError("")
    }

    override fun scanResults(): Flow<PenResult> = alerts

    /**
     * Builds the session from the profile, but the details always carry Lilly and Tempo; only the
     * session name follows the profile's manufacturer.
     */
    override suspend fun addPen(
        profile: PenProfile2,
        isFakePen: Boolean,
        changePensMillis: Double
    ): Success<DefaultPenSession> {
        val pens = penSerial.value.toMutableList()
        val pen = DefaultPenSession(
            id = profile.uniqueId(),
            name = profile.manufacturer.name,
            settings = ConnectionType2(true),
            details = PenDetails(
                "",
                profile.id,
                PenManufacturer.Lilly,
                profile.serialNumber,
                model = PenModel.Tempo,
                settings = ConnectionType2(true),
            ),
        )
        // A pen with the same id is replaced by the new one
        val index = pens.indexOfFirst { it.penId() == pen.id }
        // A replaced pen moves to the end: with [A, B, C], adding a new B gives [A, C, B].
        if (index != -1) {
            pens.removeAt(index)
        }
        pens.add(pen)
        penSerial.value = pens.toList()
        penSerial.tryEmit(penSerial.value)
        return Success(pen)
    }

    override fun configurePenControllers(
        manufacturers: List<PenManufacturer>,
        connectionType: StringCursor,
    ) {
        throw NotImplementedError("")
    }

    override fun updateCachedPens(value: List<PenSession>) {
        doses = value
    }

    override fun updatePenMode(value: PenState2) {
        mode = value
    }

    override fun penMode(): PenState2 = mode

    override fun validatePenDoses(doses: List<PenDose>): TextHolder? = null

    override fun releasePenControllers() {
        throw NotImplementedError("")
    }

    /**
     * Returns the newest pen in the list whatever manufacturer is passed, and throws
     * NoSuchElementException when the list is empty.
     */
    override fun lastPen(manufacturer: PenManufacturer): PenSession = penSerial.value.last()

    override fun startNfcReader(id: PenManufacturer, activity: Activity?) {
        throw NotImplementedError("")
    }

    override suspend fun scanForPens(
        month: PenManufacturer,
        year: Double,
    ): PenResult {
        // Reports a single discovered profile with a fresh random UUID as its id, before any
        // waiting.
        alerts.tryEmit(
            PensDiscovered(
                listOf(PenProfile2(PenManufacturer.Lilly, "", UUID.randomUUID().toString()))
            )
        )
        // Suspends for the time durationToMillis gives for year; the timeout and the delay use the
        // same value.
        withTimeoutOrNull(durationToMillis(year)) {
            delay(durationToMillis(year))
        }
        // Emits ScanTimedOut and then ScanFinished, so with replay 1 a later subscriber sees only
        // ScanFinished.
        alerts.tryEmit(ScanTimedOut)
        val result = ScanFinished
        alerts.tryEmit(result)
        return result
    }

    override suspend fun pairNfcPen(
        activity: Activity,
        month: PenManufacturer,
        scale: NFCPenConfiguration?,
    ): Outcome<PenSession, ExceptionMessages> = Failure(PenOperationError(NfcPairingNotSupported))

    override suspend fun updatePenSettings(_session: PenSession, title: ConnectionType2) {
    }

    override suspend fun syncPenDoses(
        device: List<PenManufacturer>,
        serialConfig: Map<String, InsulinActionType>
    ): Boolean = false

    override fun resetPenControllers() {
        throw NotImplementedError("")
    }

    override suspend fun removePen(
        manufacturer: PenManufacturer,
        tag: String
    ): ExceptionMessages? {
        // The list is filtered before the tag is checked, so an empty tag still drops pens whose
        // id is empty and then returns PenRemovalRejected.
        penSerial.value = penSerial.value.filter { it.penId() != tag }
        if ("" == tag) {
            return PenOperationError(PenRemovalRejected)
        }
        return null
    }

    override suspend fun configureNfcPen(
        manufacturer: String,
        configuration: PenManufacturer,
        description: NFCPenConfiguration
    ): TextHolder? = null

    override fun attachActivity(
        activity: Activity?
    ) {
    }

    override suspend fun renamePen(penSession: PenSession, month: String): TextHolder? {
        val pens = penSerial.value.toMutableList()
        val index = pens.indexOfFirst { it.penId() == penSession.penId() }
        if (index != -1) {
            val pen = pens[index]
            // The name is set on the existing session object, so any code holding that object sees
            // the new name; returns PenNotFound when no pen shares the id.
            pen.details.name = month
            pens[index] = pen
            penSerial.value = pens.toList()
            return null
        }
        return PenNotFound
    }

    override suspend fun removePens(id: PenManufacturer): ExceptionMessages? {
        // Drops every pen from the given manufacturer and always returns null.
        penSerial.value = penSerial.value.filter { it.penManufacturer() != id }
        return null
    }

    override fun validateInsulinPenName(s: String): TextHolder? {
        // Length is checked first, so a 13-character name returns PenNameTooLong even if it is
        // also taken; 12 characters pass.
        if (s.length > 12) {
            return PenNameTooLong
        }
        val normalized = s.replace("", "").lowercase()
        if (normalized.isEmpty()) {
            return PenNameEmpty
        }
        // Comparison ignores case, so "Tempo" is rejected when a pen is already shown as "tempo".
        val existingNames = penSerial.value.map { it.penDisplayName().replace("", "").lowercase() }
        if (existingNames.contains(normalized)) {
            return PenNameTaken
        }
        return null
    }

    override fun validatePenNameForMedicationType(s: String): MedicationNameResult? {
        throw NotImplementedError("")
    }

    /**
     * Always appends and never replaces, so two mock pens can share a serial number; the session
     * id and the details id are separate random UUIDs.
     */
    fun addMockPen(
        serialNumber: String,
        settings: ConnectionType2 = ConnectionType2(true),
        manufacturer: PenManufacturer = PenManufacturer.Lilly,
        model: PenModel = PenModel.Tempo,
    ): DefaultPenSession {
        val pens = penSerial.value.toMutableList()
        val pen = DefaultPenSession(
            id = UUID.randomUUID().toString(),
            name = manufacturer.name,
            manufacturer = manufacturer,
            serialNumber = serialNumber,
            settings = settings,
            details = PenDetails(
                "",
                UUID.randomUUID().toString(),
                manufacturer,
                serialNumber,
                model = model,
                settings = settings,
            ),
        )
        pens.add(pen)
        penSerial.value = pens.toList()
        penSerial.tryEmit(penSerial.value)
        return pen
    }
}
