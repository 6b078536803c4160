/*
 * Declares the contract for pen controllers: probing, requesting, registering and connecting pens
 * per manufacturer, validating pen names, keeping a list of pen sessions, and starting or stopping
 * controller subscriptions. Operations such as connecting, syncing an NFC tag and loading a pen
 * are suspend functions. Failure is reported through an Outcome carrying an AppException, or
 * through a nullable AppException or TextHolder return value. Sessions can be read as a one-time
 * snapshot or observed as Flows of active pens and pen state.
 */
package app.ui

import android.app.Activity
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import kotlinx.coroutines.flow.Flow

interface PenController2 {

    val penState: PenState2

    /**
     * Probing and requesting take the same inputs and both yield a PenSession2 or an AppException
     * wrapped in an Outcome.
     */
    suspend fun probePen(
        profile: PenProfile2,
        getAlarm: Boolean,
        ttlHours: Double,
    ): Outcome<PenSession2, AppException>

    suspend fun requestPen(
        profile: PenProfile2,
        getAlarm: Boolean,
        ttlHours: Double,
    ): Outcome<PenSession2, AppException>

    suspend fun isManufacturerEnabled(
        controllerType: List<PenManufacturer>,
        profile: Map<String, InsulinActionType>
    ): Boolean

    /**
     * Returns a nullable TextHolder rather than throwing, which lets the caller show the result as
     * text.
     */
    suspend fun registerPen(
        configuration: String,
        controllerType: PenManufacturer,
        order: NFCPenConfiguration,
    ): TextHolder?

    fun pickPen(manufacturer: PenManufacturer): PenSession2?

    fun dismissDialog(title: Activity?)

    fun validateInsulinPenName(
        plain: String
    ): TextHolder?

    fun validatePenNameForMedicationType(
        pen: String
    ): LabeledValue2?

    fun findPenByNameOrNull(
        sessions: List<PenDose>
    ): TextHolder?

    fun replaceSessions(sessions: List<PenSession2>)

    suspend fun findSessionByName(
        sessions: PenSession2,
        name: String
    ): TextHolder?

    fun disconnectManufacturer(manufacturer: PenManufacturer, dialog: Activity?)

    suspend fun connectPen(
        dialog: Activity,
        manufacturer: PenManufacturer,
        dose: NFCPenConfiguration?,
    ): Outcome<PenSession2, AppException>

    fun markPenDone(penState: PenState2)

    fun stopScanning()

    fun stopPenControllerSubscribers()

    fun resubscribePenControllers()

    fun onPenScanError(
        manufacturers: List<PenManufacturer>,
        width: StrokeStyle
    )

    fun subscribePenControllers(
        manufacturers: List<PenManufacturer>,
        devices: Map<String, InsulinActionType>,
        forLifecycle: TransmitterProvider?,
        filter: NfcReaderState?
    )

    /**
     * Returns the session list as it stands at the moment of the call, whereas activePens delivers
     * later changes as a Flow.
     */
    fun sessionsSnapshot(): List<PenSession2>

    fun activePens(): Flow<List<PenSession2>>

    suspend fun loadPen(pen: PenManufacturer, name: String): AppException?

    suspend fun readDose(pen: PenManufacturer, sessionId: Double): ConstructorBase?

    fun penStateFlow(): Flow<ConstructorBase>

    suspend fun savePenSession(session: PenSession2, handle: ReadingOptions)

    fun clearSubscriptions()

    /**
     * On success, the Outcome pairs the synced session with the list of PenDose values read from
     * the tag.
     */
    suspend fun syncNfcTag(
        dialog: Activity,
        manufacturer: PenManufacturer,
        id: String?
    ): Outcome<Pair<PenSession2, List<PenDose>>, AppException>

    suspend fun checkPenAvailability(manufacturer: PenManufacturer): AppException?
}
