/*
 * Builds PenSettings from a pen, with one overload for an InsulinTransmitter (manufacturer Lilly)
 * and one for a NovoPen (manufacturer NOVO) that also takes an optional NFCPenConfiguration. Both
 * overloads copy the four ReadingOptions values and the provider's current time into matching
 * argument positions. Both serialize device data to JSON with Gson as penType and leave it null if
 * Gson throws. Only the NovoPen overload passes medication, color and action type, all taken from
 * the configuration.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.google.gson.Gson
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import com.pelbera.digitalhealth.novopen.sdk.NovoPen

fun createSettings(
    transmitter: InsulinTransmitter, 
    readingOptions: ReadingOptions = ReadingOptions(),
    provider: ITimeProvider
): PenSettings {
    // Empty when the transmitter has no BLE device or that device has no name.
    val penId = transmitter.bleDevice?.name ?: ""
    val firmwareRevision = transmitter.deviceInformation.firmwareRevision
    val hardwareRevision = transmitter.deviceInformation.hardwareRevision
    val softwareRevision = transmitter.deviceInformation.softwareRevision
    val serialNumber = transmitter.deviceInformation.serialNumber
    val manufacturer = PenManufacturer.Lilly
    val isSmallestDose = readingOptions.enabled
    val smallestDose = readingOptions.threshold
    val maxDoseInUnits = readingOptions.count
    val modelName = readingOptions.label
    val lastSyncTime = provider.currentTime
    var penType: String? = null
    try {
        val gson = Gson()
        // Only the device information is serialized, not the whole transmitter.
        penType = gson.toJson(transmitter.deviceInformation).toString()
    } catch (e: Exception) {
        // Left unset when the device information cannot be serialized.
    }
    val penModel = ""
    
    // A null serial number throws NullPointerException here, and the BLE name goes second.
    return PenSettings(
        serialNumber!!,
        penId,
        null,
        firmwareRevision,
        hardwareRevision,
        softwareRevision,
        manufacturer,
        penModel,
        penType,
        isSmallestDose,
        smallestDose,
        maxDoseInUnits,
        modelName,
        lastSyncTime
    )
}

fun createSettings(
    pen: NovoPen, 
    readingOptions: ReadingOptions = ReadingOptions(),
    provider: ITimeProvider,
    config: NFCPenConfiguration? = null
): PenSettings {
    val penId = pen.serialNumber
    // Keeps the last five characters, e.g. "PN00012345" gives "12345"; a shorter serial is kept
    // whole.
    val serialNumber = penId.takeLast(5)
    val label = "" + serialNumber
    val softwareRevision = pen.novoPenConfiguration.softwareRevision
    // Goes in the position that the transmitter overload uses for hardware revision.
    val systemId = pen.systemId.toString()
    val penSerialNumber = pen.serialNumber
    val manufacturer = PenManufacturer.NOVO
    // Empty when no configuration or no pen model is given.
    val penModel = config?.penModel?.name ?: ""
    val isSmallestDose = readingOptions.enabled
    val smallestDose = readingOptions.threshold
    val maxDoseInUnits = readingOptions.count
    val modelName = readingOptions.label
    val lastSyncTime = provider.currentTime
    
    var penType: String? = null
    try {
        val gson = Gson()
        penType = gson.toJson(pen).toString()
    } catch (e: Exception) {
        // Left unset when the pen cannot be serialized.
    }

    // All three stay null when no configuration is passed.
    val medication = config?.medication
    val penColor = config?.penColor
    val penInsulinActionType = config?.actionType
    
    // The full serial goes first and the five-character label second, where the transmitter
    // overload puts the BLE name.
    return PenSettings(
        penSerialNumber!!,
        label,
        "",
        softwareRevision,
        systemId,
        "",
        manufacturer,
        penModel,
        penType,
        isSmallestDose,
        smallestDose,
        maxDoseInUnits,
        modelName,
        lastSyncTime,
        medication,
        penColor,
        penInsulinActionType
    )
}
