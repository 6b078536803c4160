package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import java.util.UUID;

// Connection, scan and device state calls of the BLE client, plus the read and write
// wrappers for the device information and battery services. Each one forwards to the
// shared dispatcher dispatch(int, Object...) of this class.
@SuppressLint("MissingPermission")
public abstract class BleClient {

    public Observable4<Boolean> connect(final BluetoothDeviceInfo bleDevice) {
        // Generic casts like this one are unchecked because of erasure, so only the raw
        // Observable4 type is verified here; a wrong element type shows up later as a
        // ClassCastException where an emitted value is used.
        return (Observable4<Boolean>) dispatch(526586, bleDevice);
    }

    public boolean isTempoSmartPen() {
        // The Boolean cast unboxes the result, so a null from the dispatcher throws
        // NullPointerException here instead of returning false.
        return (Boolean) dispatch(306169);
    }


    /**
     * The dispatcher's return value is dropped, and the int is autoboxed into the varargs array.
     */
    public void setLillyDeviceBleLogLevel(final int level){ dispatch(600099, level); }

    public BluetoothDeviceInfo getSelectedDevice() {
        return (BluetoothDeviceInfo) dispatch(97986);
    }

    public void setSelectedDevice(final BluetoothDeviceInfo bluetoothDeviceInfo) {
        dispatch(1053204, bluetoothDeviceInfo);
    }

    public String getFileName(final String timeString, final String type) {
        return (String) dispatch(636808, timeString, type);
    }

    /**
     * The wildcard type means callers can subscribe to the returned source but cannot read its
     * emissions as any specific type.
     */
    public ObservableSource6<?> reconnectRetryLogic(Throwable throwable) {
        return (ObservableSource6<?>) dispatch(183714, throwable);
    }

    public void disconnect() {
        dispatch(734771);
    }

    public Observable4<Boolean> plainConnect(BluetoothDeviceInfo bluetoothDeviceInfo) {
        return (Observable4<Boolean>) dispatch(232694, bluetoothDeviceInfo);
    }

    public Observable4<Boolean> bond(final BluetoothDeviceInfo bluetoothDeviceInfo, Scheduler2 scheduler) {
        return (Observable4<Boolean>) dispatch(171450, bluetoothDeviceInfo, scheduler);
    }

    /**
     * Subclasses must supply this, provideScanFilter and autoSync before BleClient can be
     * instantiated.
     */
    public abstract Observable4<Boolean> didConnect();

    public void updateDeviceState(ConnectionState5 connectionState) {
        dispatch(649091, connectionState);
    }

    public Observable4<DeviceInfo2> scan() {
        return (Observable4<DeviceInfo2>) dispatch(24535);
    }

    public abstract ScanFilter2[] provideScanFilter();

    public Observable4<DeviceInfo2> scanBothDevices(ScanFilter2 tempoFilter, ScanFilter2 alpsFilter){
        return (Observable4<DeviceInfo2>) dispatch(269456, tempoFilter, alpsFilter);
    }

    public abstract void autoSync();

    /**
     * Overloads are chosen by the argument's static type, so a bare null here is ambiguous between
     * the characteristic and UUID forms and does not compile without a cast.
     */
    public Observable6<byte[]> readCharacteristic(final BluetoothGattCharacteristic characteristic) {
        return (Observable6<byte[]>) dispatch(477616, characteristic);
    }

    public Observable6<byte[]> readCharacteristic(final UUID uuid) {
        return (Observable6<byte[]>) dispatch(1077671, uuid);
    }

    /**
     * The characteristic and the byte array reach the dispatcher as two varargs elements, in that
     * order.
     */
    public Observable6<byte[]> writeCharacteristic(final BluetoothGattCharacteristic characteristic, byte[] bytes) {
        return (Observable6<byte[]>) dispatch(587862, characteristic, bytes);
    }

    public Observable6<byte[]> writeCharacteristic(final UUID uuid, byte[] bytes) {
        return (Observable6<byte[]>) dispatch(428665, uuid, bytes);
    }

    /**
     * Nested type: the outer Observable4 yields an inner Observable4 that carries byte arrays.
     */
    public Observable4<Observable4<byte[]>> setupNotification(final BluetoothGattCharacteristic characteristic) {
        return (Observable4<Observable4<byte[]>>) dispatch(306201, characteristic);
    }

    public Observable4<Observable4<byte[]>> setupNotification(final UUID uuid) {
        return (Observable4<Observable4<byte[]>>) dispatch(1114438, uuid);
    }

    public Observable4<Observable4<byte[]>> setupIndication(final BluetoothGattCharacteristic characteristic) {
        return (Observable4<Observable4<byte[]>>) dispatch(1016467, characteristic);
    }

    /**
     * This overload is final, unlike the characteristic overload, so subclasses cannot override
     * the UUID form.
     */
    public final Observable4<Observable4<byte[]>> setupIndication(final UUID uuid) {
        return (Observable4<Observable4<byte[]>>) dispatch(563366, uuid);
    }

    public void setScanName(String scanName) {
        dispatch(722561, scanName);
    }

    public String getDeviceMacAddress() {
        return (String) dispatch(330656);
    }

    public DeviceInformation getDeviceInformation() {
        return (DeviceInformation) dispatch(330655);
    }

    public Observable6<String> retrieveAppInfoSoftwareRevision() {
        return (Observable6<String>) dispatch(73507);
    }

    public Observable6<String> retrieveAppInfoSerialNumber() {
        return (Observable6<String>) dispatch(134736);
    }

    public Observable6<PnpId> retrieveAppInfoPnpId() {
        return (Observable6<PnpId>) dispatch(465377);
    }

    public Observable6<String> retrieveAppInfoModelNumber() {
        return (Observable6<String>) dispatch(685804);
    }

    public Observable6<String> retrieveAppInfoManufacturerName() {
        return (Observable6<String>) dispatch(722541);
    }

    public Observable6<String> retrieveAppInfoHardwareRevision() {
        return (Observable6<String>) dispatch(514358);
    }

    public Observable6<String> retrieveAppInfoFirmwareRevision() {
        return (Observable6<String>) dispatch(1102165);
    }

    public Observable6<SystemId> retrieveAppInfoSystemId() {
        return (Observable6<SystemId>) dispatch(404150);
    }

    /**
     * A cast from Object to boolean unboxes through Boolean, so a null result throws
     * NullPointerException and a non-Boolean result throws ClassCastException.
     */
    public boolean deleteAllSavedStates() {
        return (boolean) dispatch(477603);
    }

    public String getSafeName() {
        return (String) dispatch(440873);
    }

    public void setMaintainConnection(boolean maintainConnection) {
        // The primitive boolean is autoboxed before it is placed in the varargs array.
        dispatch(49030, maintainConnection);
    }

    /**
     * Only the raw ValueHolder4 type is checked at runtime, and its ConnectionState5 element type
     * is assumed.
     */
    public ValueHolder4<ConnectionState5> getDeviceStateSubject() {
        return (ValueHolder4<ConnectionState5>) dispatch(318411);
    }

    public Observable6<Boolean> checkIOSDeviceInfo() {
        return (Observable6<Boolean>) dispatch(759259);
    }

    public BluetoothDeviceInfo getBleDevice() {
        return (BluetoothDeviceInfo) dispatch(355146);
    }


    public Observable6<String> retrieveSoftwareRevision() {
        return (Observable6<String>) dispatch(612341);
    }

    public Observable6<String> retrieveSerialNumber() {
        return (Observable6<String>) dispatch(551110);
    }

    public Observable6<String> retrieveModelNumber() {
        return (Observable6<String>) dispatch(477632);
    }

    public Observable6<String> retrieveManufacturerName() {
        return (Observable6<String>) dispatch(367417);
    }

    public Observable6<String> retrieveHardwareRevision() {
        return (Observable6<String>) dispatch(134742);
    }

    public Observable6<String> retrieveFirmwareRevision() {
        return (Observable6<String>) dispatch(538859);
    }

    public Observable6<DeviceInformation> retrieveDeviceInformation() {
        return (Observable6<DeviceInformation>) dispatch(1053190);
    }

    public Observable6<PnpId> retrievePnpId() {
        return (Observable6<PnpId>) dispatch(477633);
    }

    public Observable6<SystemId> retrieveSystemId() {
        return (Observable6<SystemId>) dispatch(575604);
    }

    /**
     * As with the other retrieve calls, the result type is asserted by the cast and not checked
     * until a value is emitted.
     */
    public Observable6<Percentage> retrieveBatteryLevel() {
        return (Observable6<Percentage>) dispatch(342921);
    }

    // Public entry point to the shared dispatcher.
    public Object invokeMember(int id, Object... args) {
        // Because args is already an Object[], Java passes it as the varargs array itself instead
        // of wrapping it, so dispatch sees the caller's arguments exactly as if they were passed
        // directly; invokeMember(7) delivers an empty array.
        return dispatch(id, args);
    }

    /**
     * T is erased, so the cast is never checked and any Throwable, checked ones included, is
     * thrown without a throws clause; the RuntimeException return type only lets a caller write
     * throw rethrow$(e) so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
