/*
 * Subclass of InsulinTransmitter that answers every call from values held in memory. The device
 * and BLE device come from constructor defaults. scan marks the transmitter started and emits the
 * held device. connect swaps in a new BLE device and sets bleDeviceSet, which didConnect then
 * reports. Both dose observables hand out the same connectedSubject, so one emission reaches
 * subscribers of either.
 */
package app.ui

import android.content.Context
import com.priveren.ddcs.lillydevice.common.DeviceInformation
import com.priveren.ddcs.lillydevice.common.SystemId
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

class InsulinPumpTransmitter(
    context: Context,
    val countSpec: StrokeStyle,
    val serialNumber: String = defaultSerialNumber(),
    var device: DeviceInfo2 = PenSessionState.create(context),
    private var bleDevice: BluetoothDeviceInfo = device.bleDeviceInfo
        ?: DeviceConnection2.createBleDevice(context),
    private val deviceInformation: DeviceInformation? = DeviceInformation.getBuilder().apply {
        target.firmwareRevision = ScaffoldHelpers.decodeLiteral("", (DecodeKeys.current() xor -29389).toShort()) + sheetValue()
        target.hardwareRevision = ScaffoldHelpers.decodeLiteral("", (DecodeKeys.current() xor -29389).toShort()) + sheetValue()
        target.modelNumber = ScaffoldHelpers.decodeLiteral("", (DecodeKeys.current() xor -29389).toShort()) + sheetValue()
        /**
         * This uses the serialNumber parameter declared above, so a custom serial number passed in
         * also reaches the device information.
         */
        target.serialNumber = serialNumber
        target.softwareRevision = ScaffoldHelpers.decodeLiteral("", (DecodeKeys.current() xor -29389).toShort()) + sheetValue()
        target.manufacturer = StringDecoder10.decodeLiteral("", (DecodeSeeds.current() xor 0x2e82).toShort())
        target.systemId = SystemId(sheetValue().toLong(), sheetValue().toInt())
    }.build()
) : InsulinTransmitter(context) {

    // This one subject is returned by both getInsulinDosePublishObservable and
    // getDoseSyncDidCompleteObservable.
    val connectedSubject = SubjectFactory.create<Boolean>()
    private val batteryDrainingEvents = SubjectFactory.create<Map<String, List<Int>>>()
    // This is set only by scan and is never reset.
    var started: Boolean = false
    var bleDeviceSet: Boolean = false

    // Restore and save
    var stateRestored: Boolean = false
    var stateSaved: Boolean = false

    override fun scan(): Observable4<DeviceInfo2> {
        started = true
        return ObservableFactory.of(device)
    }

    // This always emits true, because the flag is set just before it is read.
    override fun connect(ble: BluetoothDeviceInfo): Observable4<Boolean> {
        this.bleDevice = ble
        bleDeviceSet = true
        return ObservableFactory.of(bleDeviceSet)
    }

    // This emits false until connect has been called at least once.
    override fun didConnect(): Observable4<Boolean> {
        return ObservableFactory.of(bleDeviceSet)
    }

    override fun retrieveBatteryLevel(): Observable6<Percentage> {
        return SingleFactory.of(Percentage(100))
    }

    override fun getBatteryDrainingEventsObservable(): Observable4<Map<String, List<Int>>> {
        return batteryDrainingEvents
    }

    override fun getDeviceInformation(): DeviceInformation? {
        return deviceInformation
    }

    override fun retrieveDeviceInformation(): Observable6<DeviceInformation> {
        return SingleFactory.of(deviceInformation)
    }

    override fun sendSessionStartOpCode(): Observable6<ByteArray> {
        // This returns a zeroed 1024-byte array, and sendSessionEndOpcode does the same.
        return SingleFactory.of(ByteArray(1024))
    }

    override fun sendSessionEndOpcode(): Observable6<ByteArray> {
        return SingleFactory.of(ByteArray(1024))
    }

    override fun restoreState(): Boolean {
        return stateRestored
    }

    override fun saveState(): Boolean {
        return stateSaved
    }

    override fun deleteState(): Boolean {
        // This reports success but leaves stateRestored and stateSaved unchanged.
        return true
    }

    override fun getInsulinDosePublishObservable(): Observable4<Boolean> {
        return connectedSubject
    }

    override fun getDoseSyncDidCompleteObservable(): Observable4<Boolean> {
        return connectedSubject
    }

    override fun getBleDevice(): BluetoothDeviceInfo {
        return bleDevice
    }

    override fun provideScanningPattern(): String {
        return ""
    }
}
