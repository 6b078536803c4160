/*
 * Declares an NFC pen reader on top of NfcPairingRequest, exposing its logger, coroutine scope,
 * reader state and known NovoPen instances. The signatures chain: readTag yields the Tag that
 * connectTag accepts, and the NovoPen from connectTag is what pairPen takes to produce a
 * connection state.
 */
package app.ui

import android.app.Activity
import android.nfc.Tag
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

interface NfcPenReader : NfcPairingRequest {

    override val manufacturer: PenManufacturer
    val developerLogger: IDeveloperLogger
    val scope: CoroutineScope

    val readerState: NfcReaderState
    val pens: Map<String, NovoPen>

    override suspend fun onSettings(penSettingsCallback: PenSettingsCallback): ConnectionsScreenState

    override fun onResume(activity: Activity?)

    /**
     * Null means no tag was read. Otherwise the tag comes paired with a hint for the pen's
     * Bluetooth address.
     */
    suspend fun readTag(activity: Activity): Pair<Tag, BleDeviceAddressHint>?

    suspend fun connectTag(tag: Tag?, nfcFromTagDiscovery: Boolean): NovoPen?

    fun updateDoses(pairedPen: ConnectionsScreenState?, doses: List<PenDose>)

    override fun disconnectAll()

    suspend fun pairPen(pen: NovoPen, blueToothPair: NFCPenConfiguration?): ConnectionsScreenState
}
