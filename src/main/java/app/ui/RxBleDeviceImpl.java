/*
 * Represents one Bluetooth device for the reactive BLE layer. Identity, name, address and hash all
 * come from the wrapped BluetoothDevice. Connection state is read from, and observed through, a
 * BroadcastSubject. Both establishConnection overloads fill a SessionState2 builder with
 * autoConnect, an optional timeout and a suppressed operation check, then go through
 * establishConnectionWith. That method wraps a ConnectionCallable bound to this device and the
 * built parameters in an observable. Every public method funnels into handleCall.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.DeviceScope;

import java.util.concurrent.atomic.AtomicBoolean;

@DeviceScope
public class RxBleDeviceImpl implements RxBleDevice {

    public final BluetoothDevice bluetoothDevice;

    public final BroadcastSubject<RxBleConnectionState> stateSubject;

    public final ObservableFactory observableFactory;

    public final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * All three collaborators arrive through injection; the device, factory and subject are fixed
     * for the object's lifetime.
     */
    @Inject
    public RxBleDeviceImpl(
            BluetoothDevice bluetoothDevice,
            ObservableFactory observableFactory,
            BroadcastSubject<RxBleConnectionState> stateSubject) {

        this.bluetoothDevice = bluetoothDevice;
        this.observableFactory = observableFactory;
        this.stateSubject = stateSubject;
    }

    // Dispatches on the call id reduced by the runtime modulus.
    private Object handleCall(int lookupId, Object... args) {
        Object result;
        switch (lookupId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                {
                    ViewStateHolder parameters = (ViewStateHolder) args[0];
                    // Wraps a ConnectionCallable holding this device and the given parameters via
                    // StartCardHost.fromCallable, so each overload ends up on this one path.
                    result = StartCardHost.fromCallable(new ConnectionCallable(this, parameters));
                    break;
                }
            case 1930:
                {
                    Object other = (Object) args[0];
                    boolean equal;
                    // Two wrappers are equal when they are the same object, or when both are
                    // RxBleDeviceImpl instances wrapping equal BluetoothDevice objects. Any other
                    // type is unequal.
                    if (this == other) {
                        equal = true;
                    } else if (!(other instanceof RxBleDeviceImpl)) {
                        equal = false;
                    } else {
                        RxBleDeviceImpl otherDevice = (RxBleDeviceImpl) other;
                        equal = bluetoothDevice.equals(otherDevice.bluetoothDevice);
                    }
                    result = equal;
                    break;
                }
            case 3921:
                result = bluetoothDevice.getName();
                break;
            case 5601:
                // Delegates to the wrapped device, consistent with equals comparing only the
                // BluetoothDevice.
                result = bluetoothDevice.hashCode();
                break;
            case 9584:
                {
                    // Builds the description from encoded text
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (DecodeKey.get() ^ 0x6f16);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubledKey = key + key;
                        codes[index] = mapper.fromValue((doubledKey & key) + (doubledKey | key) + index + value);
                        index++;
                    }
                    // Joins a decoded prefix, the address as formatted by
                    // GattLogger.formatAddress, a decoded separator, the device name and a closing
                    // brace. A null name is appended as the text "null" by StringBuilder.
                    StringBuilder prefixed = builder.append(new String(codes, 0, index))
                            .append(GattLogger.formatAddress(bluetoothDevice.getAddress()));
                    int decodeKey = DecodeKey.get();
                    result = prefixed.append(StringDecoder.decode("", (short) (~15915 & decodeKey | ~decodeKey & 0x3e2b)))
                            .append(bluetoothDevice.getName()).append('}').toString();
                    break;
                }
            case 10727:
                // skip(1L) drops the first item the subject delivers to each subscriber, so only
                // later state items reach the caller.
                result = stateSubject.asObservable().skip(1L);
                break;
            case 11045:
                result = bluetoothDevice.getAddress();
                break;
            case 11174:
                // Reads the subject's stored latest value directly, giving a snapshot without
                // subscribing.
                result = stateSubject.latestValue.get();
                break;
            case 11530:
                {
                    boolean autoConnect = (Boolean) args[0];
                    CacheDelegate timeoutConfiguration = (CacheDelegate) args[1];
                    // Overload with a timeout: the caller's CacheDelegate is set on the builder
                    // alongside autoConnect.
                    SessionState2 builder = new SessionState2();
                    builder.autoConnect = autoConnect;
                    builder.timeout = timeoutConfiguration;
                    // Both overloads set suppressOperationCheck to true; only the timeout differs
                    // between them.
                    builder.suppressOperationCheck = true;
                    result = establishConnectionWith(builder.build());
                    break;
                }
            case 11775:
                result = bluetoothDevice;
                break;
            case 11964:
                {
                    boolean autoConnect = (Boolean) args[0];
                    // Overload without a timeout leaves the builder's timeout at whatever
                    // SessionState2 sets by default.
                    SessionState2 builder = new SessionState2();
                    builder.autoConnect = autoConnect;
                    builder.suppressOperationCheck = true;
                    result = establishConnectionWith(builder.build());
                    break;
                }
            default:
                // Unrecognised ids produce null.
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both go through handleCall, so they stay consistent only while
        // both cases use the same bluetoothDevice field.
        return (Boolean) handleCall(148882, o);
    }

    @Override
    public String toString() {
        return (String) handleCall(695360);
    }

    @Override
    @Nullable
    public String getName() {
        return (String) handleCall(395793);
    }

    @Override
    public int hashCode() {
        return (Integer) handleCall(42339);
    }

    @Override
    public String getAddress() {
        return (String) handleCall(280457);
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return (BluetoothDevice) handleCall(1113915);
    }

    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return (Observable) handleCall(342606, autoConnect);
    }

    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect, CacheDelegate timeoutConfiguration) {
        return (Observable) handleCall(146236, autoConnect, timeoutConfiguration);
    }

    public Observable<RxBleConnection> establishConnectionWith(ViewStateHolder parameters) {
        return (Observable) handleCall(881713, parameters);
    }

    @Override
    public RxBleConnectionState getConnectionState() {
        return (RxBleConnectionState) handleCall(1211282);
    }

    @Override
    public Observable<RxBleConnectionState> observeConnectionStateChanges() {
        return (Observable) handleCall(59711);
    }

    @Override
    public Object dispatchMethod(int lookupId, Object... args) {
        return handleCall(lookupId, args);
    }
}
