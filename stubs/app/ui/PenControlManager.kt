// Stand-in for the pen control manager, the app's link to the connected insulin pens (devices: Lilly Tempo pens
// over Bluetooth, NovoPens over NFC), given to the pens repository as its InsulinPenMediator by phoenix
// PenMediatorProvider. The project's own PenControlManager (src/main/java/app/ui/PenControlManager.kt) stays left
// out: the pen device chain behind it (PenManager3 per manufacturer, PenSession2 sessions, SyncablePenInfo,
// PenKeyValueRepository, the Lilly and Novo pen SDK classes) does not compile in this tree. No pen is attached to
// this manager: it has no registered pens, its scans find none, connecting, syncing and renaming reach no pen, and
// it knows no NovoPen medications. It keeps the manufacturers and the mode (real or mock) it is given. Same
// constructor as the project's class, which PenMediatorProvider builds. Delete it when the real one builds.
package app.ui

import android.app.Activity
import android.content.Context
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

class PenControlManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val logger: IDeveloperLogger
) : InsulinPenMediator {

    var penState: PenState2 = PenState2.NON_MOCK
        private set

    private var manufacturers: List<PenManufacturer> = emptyList()
    private val registeredPens = MutableStateFlow<List<PenSession2>>(emptyList())

    fun enableMock() {
        penState = PenState2.MOCK
    }

    fun disableMock() {
        penState = PenState2.NON_MOCK
    }

    /** Takes the manufacturers whose pens the app may use (from the feature flags). */
    fun collectSupportedManufacturers(manufacturers: List<PenManufacturer>) {
        this.manufacturers = manufacturers
    }

    /** Starts the simulated pens (mock mode); none are simulated here. */
    fun setup() {
    }

    /** Starts the pen controllers of [manufacturers]; there are none to start here, so [callback] is not called. */
    fun setupPenMediatorCoroutine(manufacturers: List<PenManufacturer>, durationMillis: Int, callback: () -> Any?) {
        this.manufacturers = manufacturers
    }

    override fun registeredPensFlow(): Flow<List<PenSession2>> = registeredPens

    override fun discoveredPensFlow(): Flow<PenScanResult> = emptyFlow()

    override suspend fun getNovoSupportedPenMedications(): List<NovoPenMedication> = emptyList()

    override suspend fun scanForPens(manufacturer: PenManufacturer, estimatedTimeoutInSeconds: Double): PenScanResult? =
        null

    override suspend fun stopScan(activity: Activity?) {
    }

    override suspend fun connectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>? = null

    override suspend fun reconnectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>? = null

    override suspend fun syncNfcTag(
        activity: Activity,
        manufacturer: PenManufacturer,
        identifier: String?
    ): Outcome<Pair<PenSession2, List<PenDose>>, AppException> = FailureResult(NoPenAttached)

    override suspend fun forgetPen(manufacturer: PenManufacturer, penId: String): AppException? = null

    override suspend fun removeByManufacturer(manufacturer: PenManufacturer): AppException? = null

    override suspend fun renamePen(pen: PenSession2, name: String): TextHolder? = null

    override suspend fun updatePrimeConfiguration(pen: PenSession2, primeConfiguration: ReadingOptions) {
    }

    override fun validateInsulinPenName(name: String): TextHolder? = null

    override fun validatePenNameForMedicationType(name: String): LabeledValue2? = null

    override fun stopPenControllerSubscribers() {
    }

    override fun resubscribePenControllers() {
    }

    /** The failure of a pen operation when no pen can be reached. */
    private object NoPenAttached : AppException("No insulin pen is attached: the pen SDK is not in this build")
}
