/*
 * Holds one pen's identity, its manufacturer and model, its optional lot, part, Bluetooth and NFC
 * details, and its reading options.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel

/**
 * Only name and serialNumber can change; changing either alters data-class equality and hash code.
 */
data class PenProfile(
    var name: String,
    val firmwareVersion: String,
    val manufacturer: PenManufacturer,
    var serialNumber: String,
    val lotNumber: String? = null,
    val partNumber: String? = null,
    val bluetoothAddress: String? = null,
    val model: PenModel,
    val nfcUid: String? = null,
    val extraInfo: String? = null,
    val enabled: Boolean? = null,
    val readingOptions: ReadingOptions,
    val nfcConfiguration: NFCPenConfiguration? = null
)
