/*
 * Implements the reader-state storage and sync calls on an in-memory map of pens keyed by serial
 * number, with every callback reporting success synchronously. A current pen record, seeded with a
 * dose log built from the style, is stored at construction unless addCurrent is false. synchronize
 * emits a fixed run of status events and stores the current pen only when the map is empty.
 */
package app.ui

import android.nfc.Tag
import androidx.annotation.VisibleForTesting
import com.pelbera.digitalhealth.novopen.sdk.NovoPen

@MarkerAnnotation
class NovoPenStorage(val style: StrokeStyle, addCurrent: Boolean = true) : NfcReaderState {

    val pens: MutableMap<String, NovoPen> = mutableMapOf()
    var currentPen: PenRecord = PenRecord()

    init {
        // With addCurrent false the map starts empty, so the first synchronize pairs the current
        // pen.
        if (addCurrent) pens[currentPen.serialNumber] = currentPen

        // The dose log is added even when the pen isn't stored.
        currentPen.addDoseLog(DoseLogRecord(buildItems(style)))
    }

    override fun deleteSdkStorage(callback: ResultCallback<Boolean>) {
        pens.clear()
        callback.onSuccess(true)
    }

    override fun loadFromSdkStorage(onStorageRetrieved: ResultCallback<MutableList<NovoPen>>) =
        onStorageRetrieved.onSuccess(pens.values.toMutableList())

    override fun deleteFromSdkStorage(pen: NovoPen, onStorageDeleted: ResultCallback<Boolean>) {
        // An unknown serial is ignored and success is still reported.
        if (pens.containsKey(pen.serialNumber)) pens.remove(pen.serialNumber)
        onStorageDeleted.onSuccess(true)
    }

    // The version string is kept encoded and decoded on each call.
    override fun getVersion(): String {
        val firstSeed = CipherSeed.current()
        val secondSeed = CipherSeed.current()
        return EncodedStrings.decode(
            "",
            ((firstSeed or 0xd52) and (firstSeed.inv() or 3410.inv())).toShort(),
            ((1575.inv() and secondSeed) or (secondSeed.inv() and 0x627)).toShort()
        )
    }

    override fun synchronize(tag: Tag?, pens: MutableList<NovoPen>, timeoutMillis: Long, eventListener: PenResultListener) {
        eventListener.grid(null)
        eventListener.grid(SyncStatusEvent(SyncStatus.DOWNLOADING_STARTED))

        eventListener.grid(SyncStatusEvent(SyncStatus.DOWNLOADING_PROGRESS))
        eventListener.grid(SyncStatusEvent(SyncStatus.NOVOPEN_FOUND))

        // When nothing is stored yet, the current pen is paired as a new one.
        val addedCurrentPen: Boolean = when {
            this.pens.isEmpty() -> {

                eventListener.grid(SyncStatusEvent(SyncStatus.CONNECTED_TO_TAG))

                this.pens[currentPen.serialNumber] = currentPen

                true
            }

            else -> false
        }

        eventListener.grid(SyncStatusEvent(SyncStatus.ENDED))

        // The map can't be empty here because the branch above fills it. mutableMapOf keeps
        // insertion order, so this is the earliest stored pen.
        val newerPen = this.pens.values.first()

        // A newly added pen goes in the first slot and an existing one in the second. For example,
        // empty storage yields PenPair(currentPen, null).
        eventListener.onSuccess(if (addedCurrentPen) PenPair(newerPen, null)  else PenPair(null, newerPen))
    }

    @VisibleForTesting
    fun addDoseLog(doseLog: DoseLogRecord) = currentPen.addDoseLog(doseLog)

    override fun saveToSdkStorage(pen: NovoPen, onStorageSaved: ResultCallback<Boolean>) {
        // Removing first moves a re-saved pen to the end of the insertion order.
        if (pens.containsKey(pen.serialNumber)) pens.remove(pen.serialNumber)
        pens[pen.serialNumber] = pen
        onStorageSaved.onSuccess(true)
    }


    fun setDose(dose: Int) {

        // The current pen is the same object held in the map when stored, so the new dose shows
        // there too.
        currentPen.dose = PenDose2(dose = dose)
    }
}
