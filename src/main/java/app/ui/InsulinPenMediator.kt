package app.ui

import android.app.Activity
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import kotlinx.coroutines.flow.Flow

/**
 * The insulin pen mediator: finds, connects, renames, syncs and forgets the connected insulin pens of each
 * manufacturer. The pens repository reaches the pens only through it (PenMediatorProvider gives it).
 */
interface InsulinPenMediator {

    /** The registered pens, on every change. */
    fun registeredPensFlow(): Flow<List<PenSession2>>

    /** The results of the running scans. */
    fun discoveredPensFlow(): Flow<PenScanResult>

    suspend fun getNovoSupportedPenMedications(): List<NovoPenMedication>

    suspend fun scanForPens(manufacturer: PenManufacturer, estimatedTimeoutInSeconds: Double): PenScanResult?

    suspend fun stopScan(activity: Activity?)

    suspend fun connectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>?

    suspend fun reconnectToPen(
        pen: DiscoveredPen,
        syncPenTime: Boolean,
        estimatedTimeOutInSeconds: Double
    ): Outcome<PenSession2, AppException>?

    suspend fun syncNfcTag(
        activity: Activity,
        manufacturer: PenManufacturer,
        identifier: String?
    ): Outcome<Pair<PenSession2, List<PenDose>>, AppException>

    suspend fun forgetPen(manufacturer: PenManufacturer, penId: String): AppException?

    suspend fun removeByManufacturer(manufacturer: PenManufacturer): AppException?

    suspend fun renamePen(pen: PenSession2, name: String): TextHolder?

    /** Stores the pen's new prime settings (prime detection, maximum units, maximum time gap). */
    suspend fun updatePrimeConfiguration(pen: PenSession2, primeConfiguration: ReadingOptions)

    fun validateInsulinPenName(name: String): TextHolder?

    fun validatePenNameForMedicationType(name: String): LabeledValue2?

    fun stopPenControllerSubscribers()

    fun resubscribePenControllers()
}
