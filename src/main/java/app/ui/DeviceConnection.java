/*
 * Routes connection setup, bonding, GATT reads and writes and device-information gathering through
 * two dispatchers, each call keyed by an integer operation id. Instance members pass only their
 * own arguments to dispatch, while static members go through dispatchStatic, and those needing a
 * connection receive it as their first argument. Every result comes back untyped and is cast to
 * the declared return type, so a mismatched result fails at that cast. By their parameter and
 * return types the members chain together: a GattServiceLookup yields a ResultSource, a
 * BluetoothGattCharacteristic leads to a read or write, and raw byte[] responses become results,
 * with eight values finally combined into a DeviceInformation.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import java.util.UUID;

// Each member forwards to a shared dispatcher, keyed by an operation id:
// dispatch for instance work, dispatchStatic for static work.
@SuppressLint("MissingPermission")
public abstract class DeviceConnection {

    /**
     * Same work as the private lambdaPlainConnect7, but the connection is handed over as an
     * argument instead of being the receiver.
     */
    public static ConnectionStream connectionStreamOf(DeviceConnection deviceConnection, BleConnection bleConnection) {
        return (ConnectionStream) dispatchStatic(685951, deviceConnection, bleConnection);
    }

    /**
     * Maps a Throwable to a ResultSource, like lambdaNull0, fallbackOnError, recoverFromError and
     * the SystemId and PnpId error forms, so a failed step can still produce a result value.
     */
    public static ResultSource errorResult(Throwable e) {
        return (ResultSource) dispatchStatic(783920, e);
    }

    /**
     * Shares the (DeviceConnection, byte[]) shape with parseBytesResult, mapBytesResult,
     * decodeBytesResult and convertBytesResult; only the operation id tells these apart, so
     * swapping two ids changes behaviour without any compile error.
     */
    public static ResultSource readBytesResult(DeviceConnection deviceConnection, byte[] bs) {
        return (ResultSource) dispatchStatic(1151301, deviceConnection, bs);
    }

    /**
     * Static form of lambdaPlainConnect13: the same ConnectionEvent to CompletionSource step, with
     * the connection passed in.
     */
    public static CompletionSource completionFor(DeviceConnection deviceConnection, ConnectionEvent event) {
        return (CompletionSource) dispatchStatic(551248, deviceConnection, event);
    }

    /**
     * The Boolean from dispatch is unboxed on return, so a null answer throws NullPointerException
     * here; the result fits the Boolean parameter of lambdaPlainConnect8.
     */
    private boolean isBonded(BleDevice device) {
        return (Boolean) dispatch(179, device);
    }

    /**
     * Asks the dispatcher on every call and keeps nothing, and like isBonded it throws on unboxing
     * if the answer is null.
     */
    private boolean isRoboUnitTest() {
        return (Boolean) dispatch(61410);
    }

    /**
     * Takes a boxed Boolean, so a null flag reaches the dispatcher unchanged rather than failing
     * here.
     */
    public static ResultSource resultFromFlag(DeviceConnection deviceConnection, Boolean b) {
        return (ResultSource) dispatchStatic(1126813, deviceConnection, b);
    }

    /**
     * Takes only a GattServiceLookup, the same shape as servicesResult, characteristicResult and
     * the static lambdaRetrieveAppInfo* steps.
     */
    public static ResultSource lookupResult(GattServiceLookup services) {
        return (ResultSource) dispatchStatic(453284, services);
    }

    public static ResultSource parseBytesResult(DeviceConnection deviceConnection, byte[] bs) {
        return (ResultSource) dispatchStatic(894141, deviceConnection, bs);
    }

    /**
     * Receives a Long; handleBondTick is its static counterpart, adding the connection as the
     * first argument.
     */
    private void lambdaBond18(Long l) {
        dispatch(183874, l);
    }

    /**
     * The void Throwable consumers (this one, lambdaPlainConnect15, lambdaSetErrorHandler17,
     * logFailure) return no replacement result, unlike the Throwable-to-ResultSource forms.
     */
    public static void lambdaBond19(Throwable e) {
        dispatchStatic(1114571, e);
    }

    /**
     * Returns a boxed Boolean built from two strings, the type lambdaRetrieveDeviceInformation21
     * accepts.
     */
    public static Boolean lambdaCheckIosDeviceInfo24(String manufacturer, String modelNumber) {
        return (Boolean) dispatchStatic(61416, manufacturer, modelNumber);
    }

    /**
     * The UUID comes before the lookup, so callers must keep that order; it picks which
     * characteristic is resolved from the lookup.
     */
    public static ResultSource lambdaGetCharacteristic4(UUID characteristic, GattServiceLookup gattServices) {
        return (ResultSource) dispatchStatic(85909, characteristic, gattServices);
    }

    /**
     * The parameter is a raw ResultStream, so its element type is not checked at compile time.
     */
    public static ResultSource lambdaNew1(ResultStream serviceMap) {
        return (ResultSource) dispatchStatic(110402, serviceMap);
    }

    public static ResultSource lambdaNull0(Throwable error) {
        return (ResultSource) dispatchStatic(796179, error);
    }

    private void lambdaPlainConnect10(Throwable err) {
        dispatch(257356, err);
    }

    /**
     * This and lambdaPlainConnect12 pass nothing but their id, so any data they use cannot come
     * from their arguments.
     */
    private void lambdaPlainConnect11() {
        dispatch(490031);
    }

    private void lambdaPlainConnect12() {
        dispatch(294096);
    }

    /**
     * Same signature as completionFor minus the connection.
     */
    private CompletionSource lambdaPlainConnect13(ConnectionEvent event) {
        return (CompletionSource) dispatch(796183, event);
    }

    public static void lambdaPlainConnect14(BleConnection bleConnection) {
        dispatchStatic(294098, bleConnection);
    }

    public static void lambdaPlainConnect15(Throwable throwable) {
        dispatchStatic(1212549, throwable);
    }

    /**
     * The only member taking a SubscriptionHandle.
     */
    private void lambdaPlainConnect6(SubscriptionHandle handle) {
        dispatch(330838, handle);
    }

    private ConnectionStream lambdaPlainConnect7(BleConnection bleConnection) {
        return (ConnectionStream) dispatch(269609, bleConnection);
    }

    /**
     * The bonded flag stays boxed, so null is passed through rather than unboxed.
     */
    private ConnectionStream lambdaPlainConnect8(Boolean bonded) {
        return (ConnectionStream) dispatch(1053354, bonded);
    }

    private void lambdaPlainConnect9(BleConnection bleConnection) {
        dispatch(196135, bleConnection);
    }

    /**
     * Same signature as shouldRetry; a null answer from dispatchStatic throws on unboxing.
     */
    public static boolean lambdaReconnectRetryLogic16(ReconnectAttempt attempt) {
        return (Boolean) dispatchStatic(710468, attempt);
    }

    /**
     * Each AppInfo field uses three steps whose types line up: this static one maps a
     * GattServiceLookup to a result, the next takes a BluetoothGattCharacteristic, and the third
     * takes the byte[] response.
     */
    public static ResultSource lambdaRetrieveAppInfoFirmwareRevision38(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(636993, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoFirmwareRevision39(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(202, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoFirmwareRevision40(byte[] gattResponse) {
        // The response is put in a one-element Object array explicitly, so the dispatcher gets the
        // byte array as one argument.
        return (ResultSource) dispatch(208385, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoHardwareRevision32(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(1004376, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoHardwareRevision33(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(12451, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoHardwareRevision34(byte[] gattResponse) {
        return (ResultSource) dispatch(1077854, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoManufacturerName26(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(1004379, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoManufacturerName27(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(539032, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoManufacturerName28(byte[] gattResponse) {
        return (ResultSource) dispatch(759461, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoModelNumber29(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(159408, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoModelNumber30(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(649249, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoModelNumber31(byte[] gattResponse) {
        return (ResultSource) dispatch(220640, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoPnpId57(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(355347, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoPnpId58(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(122674, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoPnpId59(byte[] gattResponse) {
        return (ResultSource) dispatch(1016633, new Object[]{gattResponse});
    }

    /**
     * Only SystemId and PnpId have Throwable-to-result steps, in both the AppInfo and plain
     * chains; they are also the two non-String fields of DeviceInformation.
     */
    public static ResultSource lambdaRetrieveAppInfoPnpId60(Throwable e) {
        return (ResultSource) dispatchStatic(110430, e);
    }

    public static ResultSource lambdaRetrieveAppInfoSerialNumber41(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(918667, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoSerialNumber42(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(24710, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoSerialNumber43(byte[] gattResponse) {
        return (ResultSource) dispatch(465567, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoSoftwareRevision35(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(600274, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoSoftwareRevision36(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(1200329, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoSoftwareRevision37(byte[] gattResponse) {
        return (ResultSource) dispatch(734982, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoSystemId51(GattServiceLookup gattServiceLookup) {
        return (ResultSource) dispatchStatic(881935, gattServiceLookup);
    }

    private ResultSource lambdaRetrieveAppInfoSystemId52(BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(220652, gattCharacteristic);
    }

    private ResultSource lambdaRetrieveAppInfoSystemId53(byte[] gattResponse) {
        return (ResultSource) dispatch(24717, new Object[]{gattResponse});
    }

    public static ResultSource lambdaRetrieveAppInfoSystemId54(Throwable e) {
        return (ResultSource) dispatchStatic(208408, e);
    }

    /**
     * Battery level has only a byte[] step here, with no lookup or characteristic stage of its
     * own.
     */
    private ResultSource lambdaRetrieveBatteryLevel20(byte[] gattResponse) {
        return (ResultSource) dispatch(575789, new Object[]{gattResponse});
    }

    /**
     * Six of the eight parameters are Strings, so passing two of them in the wrong order still
     * compiles; the order must match every caller's.
     */
    private DeviceInformation lambdaRetrieveDeviceInfo22(String manufacturerName, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision,
            String softwareRevision, SystemId systemId, PnpId pnpId) {
        return (DeviceInformation) dispatch(918678, manufacturerName, modelNumber, serialNumber, hardwareRevision, firmwareRevision, softwareRevision, systemId, pnpId);
    }

    /**
     * Consumes a boxed Boolean, so null reaches the dispatcher unchanged.
     */
    private ResultSource lambdaRetrieveDeviceInformation21(Boolean isIosDevice) {
        return (ResultSource) dispatch(747235, isIosDevice);
    }

    private ResultSource lambdaRetrieveFirmwareRevision47(byte[] gattResponse) {
        return (ResultSource) dispatch(588038, new Object[]{gattResponse});
    }

    private ResultSource lambdaRetrieveHardwareRevision46(byte[] gattResponse) {
        return (ResultSource) dispatch(747237, new Object[]{gattResponse});
    }

    private ResultSource lambdaRetrieveManufacturerName25(byte[] gattResponse) {
        return (ResultSource) dispatch(318628, new Object[]{gattResponse});
    }

    private ResultSource lambdaRetrieveModelNumber44(byte[] gattResponse) {
        return (ResultSource) dispatch(612533, new Object[]{gattResponse});
    }

    private ResultSource lambdaRetrievePnpId55(byte[] gattResponse) {
        return (ResultSource) dispatch(979914, new Object[]{gattResponse});
    }

    /**
     * Error step of the plain PnpId chain, parallel to lambdaRetrieveAppInfoPnpId60.
     */
    public static ResultSource lambdaRetrievePnpId56(Throwable e) {
        return (ResultSource) dispatchStatic(930931, e);
    }

    private ResultSource lambdaRetrieveSerialNumber45(byte[] gattResponse) {
        return (ResultSource) dispatch(502322, new Object[]{gattResponse});
    }

    /**
     * Same eight parameters in the same order as lambdaRetrieveDeviceInfo22, so both builders can
     * be fed from one source of values.
     */
    private DeviceInformation lambdaRetrieveSimulatorDeviceInfo23(String manufacturerName, String modelNumber, String serialNumber, String hardwareRevision,
            String firmwareRevision, String softwareRevision, SystemId systemId, PnpId pnpId) {
        return (DeviceInformation) dispatch(979917, manufacturerName, modelNumber, serialNumber, hardwareRevision, firmwareRevision, softwareRevision, systemId, pnpId);
    }

    private ResultSource lambdaRetrieveSoftwareRevision48(byte[] gattResponse) {
        return (ResultSource) dispatch(1028902, new Object[]{gattResponse});
    }

    private ResultSource lambdaRetrieveSystemId49(byte[] gattResponse) {
        return (ResultSource) dispatch(1090133, new Object[]{gattResponse});
    }

    /**
     * Error step of the plain SystemId chain, parallel to lambdaRetrieveAppInfoSystemId54.
     */
    public static ResultSource lambdaRetrieveSystemId50(Throwable e) {
        return (ResultSource) dispatchStatic(318636, e);
    }

    /**
     * Passes only its id, like lambdaScanBothDevices3.
     */
    private void lambdaScan2() {
        dispatch(735001);
    }

    private void lambdaScanBothDevices3() {
        dispatch(110456);
    }

    public static void lambdaSetErrorHandler17(Throwable e) {
        dispatchStatic(808479, e);
    }

    /**
     * Bytes come before the characteristic here and in writeTo, after its leading connection.
     */
    private ResultSource lambdaWriteCharacteristic5(byte[] bs, BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatch(918694, bs, gattCharacteristic);
    }

    /**
     * Another void Throwable consumer; it returns nothing for the failed step.
     */
    public static void logFailure(Throwable e) {
        dispatchStatic(832973, e);
    }

    /**
     * Static counterpart of lambdaBond18.
     */
    public static void handleBondTick(DeviceConnection deviceConnection, Long l) {
        dispatchStatic(1139124, deviceConnection, l);
    }

    public static ResultSource writeTo(DeviceConnection deviceConnection, byte[] bs, BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatchStatic(416611, deviceConnection, bs, gattCharacteristic);
    }

    public static ResultSource servicesResult(GattServiceLookup services) {
        return (ResultSource) dispatchStatic(661532, services);
    }

    /**
     * The connection comes first, then the characteristic; this matches the instance steps that
     * take a BluetoothGattCharacteristic.
     */
    public static ResultSource readFrom(DeviceConnection deviceConnection, BluetoothGattCharacteristic gattCharacteristic) {
        return (ResultSource) dispatchStatic(526827, deviceConnection, gattCharacteristic);
    }

    public static ResultSource mapBytesResult(DeviceConnection deviceConnection, byte[] bs) {
        return (ResultSource) dispatchStatic(930946, deviceConnection, bs);
    }

    /**
     * The raw ResultStream is cast to ResultStream<DeviceInformation> unchecked, so a wrong
     * element type shows up only when an item is used.
     */
    private ResultStream<DeviceInformation> retrieveDeviceInfo() {
        return (ResultStream) dispatch(955439);
    }

    /**
     * Same unchecked cast as retrieveDeviceInfo.
     */
    private ResultStream<DeviceInformation> retrieveSimulatorDeviceInfo() {
        return (ResultStream) dispatch(551322);
    }

    public static ResultSource characteristicResult(GattServiceLookup services) {
        return (ResultSource) dispatchStatic(253, services);
    }

    /**
     * Takes and returns nothing, so its effect can only come through the dispatcher.
     */
    private void setErrorHandler() {
        dispatch(367634);
    }

    public static ResultSource decodeBytesResult(DeviceConnection deviceConnection, byte[] bs) {
        return (ResultSource) dispatchStatic(771753, deviceConnection, bs);
    }

    /**
     * Static form of the eight-value builders with the connection first, making nine arguments in
     * a fixed order.
     */
    public static DeviceInformation buildDeviceInformation(DeviceConnection deviceConnection, String manufacturerName, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision,
            String softwareRevision, SystemId systemId, PnpId pnpId) {
        return (DeviceInformation) dispatchStatic(967690, deviceConnection, manufacturerName, modelNumber, serialNumber, hardwareRevision, firmwareRevision, softwareRevision, systemId, pnpId);
    }

    public static ResultSource convertBytesResult(DeviceConnection deviceConnection, byte[] bs) {
        return (ResultSource) dispatchStatic(343145, deviceConnection, bs);
    }

    /**
     * Returns a primitive boolean by unboxing, so a null from dispatchStatic throws
     * NullPointerException.
     */
    public static boolean shouldRetry(ReconnectAttempt attempt) {
        return (Boolean) dispatchStatic(465606, attempt);
    }

    public static ResultSource fallbackOnError(Throwable e) {
        return (ResultSource) dispatchStatic(196195, e);
    }

    /**
     * Takes only the connection, like the argument-free instance callbacks.
     */
    public static void handleCompletion(DeviceConnection deviceConnection) {
        dispatchStatic(918710, deviceConnection);
    }

    /**
     * Maps a Throwable to a ResultSource in the same shape as fallbackOnError; the two differ only
     * by operation id.
     */
    public static ResultSource recoverFromError(Throwable e) {
        return (ResultSource) dispatchStatic(465609, e);
    }
}
