/*
 * Drives a Bluetooth LE device connection through one private dispatch method: an index picks a
 * case that scans, selects and bonds or connects a device, tracks connection state, or reads,
 * writes and subscribes to GATT characteristics. State is shared across cases through fields. Case
 * 165 stores selectedDevice and creates connectingSubject. Case 197 stores rxBleConnection, and
 * the read, write and notify cases use it. Cases 184, 190, 191 and 199 finish connectingSubject
 * with a false or true outcome. Device Information reads are parsed by
 * deviceInformationServiceParser and combined by case 229 into a DeviceInformation, which case 228
 * builds and caches. Indices not matched here go to dispatchOther.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Manages the Bluetooth connection lifecycle and service communication.
 * Implements connection state transitions and device information reads.
 */
@SuppressLint("MissingPermission")
public abstract class DeviceConnection {

    /** Receiver registered while bonding, null when none is registered */
    public BroadcastReceiver bondingBroadcastReceiver;

    /** Emits the outcome of the current connection attempt */
    public RingBuffer<Boolean> connectingSubject;

    /** Application context (injected dependency) */
    @Inject
    public Context context;

    /** Active device information once retrieved */
    public DeviceInformation deviceInformation;

    /**
     * Set from the first argument by dispatch case 46; nothing shown in this class reads it.
     */
    public boolean maintainConnection;

    /**
     * Written by case 232 when a manufacturer string is parsed, and read by case 229's device
     * branch, which wraps its value as it stands at call time (null until case 232 has run).
     */
    public String manufacturerName;

    /**
     * Read by case 229's device branch in the same way as manufacturerName; no case shown in this
     * class assigns it.
     */
    public String modelNumber;

    /** RxJava BLE client for Bluetooth operations (injected dependency) */
    @Inject
    public ContextBinder rxBleClient;

    /** Active RxBLE connection, null when disconnected */
    public BleConnection rxBleConnection;

    /** Parser for battery level characteristic data */
    public final EmptyMarker26 batteryLevelCharacteristicParser = new EmptyMarker26();

    /** Parser for Device Information Service characteristics */
    public BleDataParser deviceInformationServiceParser = new BleDataParser();

    /**
     * When non-empty, case 42 checks it for a key before reading the System ID; an empty set
     * always lets the read go ahead.
     */
    public HashSet<String> deviceInfoKeys = new HashSet<>();

    /**
     * Starts empty and is replaced by case 47.
     */
    public String scanName = "";

    /** Transforms BLE read errors */
    public final Transformer<String, String> readCharacteristicErrorTransformer = new ReadErrorTransformer();

    /**
     * Filters passed with scanSettings to the scan in case 43; case 44 uses its own two filters
     * instead.
     */
    public ScanFilter2[] scanFilter;

    /**
     * Settings shared by both scan cases, 43 and 44.
     */
    public ScanSettings2 scanSettings;

    /**
     * Case 53 consults its currentState and canTransitionTo before publishing a new state; this
     * class never reassigns the field.
     */
    public final DeviceStateMachine deviceStateMachine;

    /** Publishes device state changes */
    public ValueHolder4<ConnectionState5> deviceStateSubject;

    /** Currently selected Bluetooth device */
    public BluetoothDeviceInfo selectedDevice;

    /**
     * Runs the member selected by the given index; indices not handled here are
     * passed on to the remaining dispatch table.
     */
    private Object dispatch(int index, Object... os) {
        // Every Throwable raised in any case, including checked ones from the reflective calls, is
        // caught below and handed to rethrow$.
        try {
            Object result = null;
            // The divisor comes from DispatchKey at run time, so the case reached depends on both
            // values; Java's remainder takes the sign of index, so a negative index yields a
            // negative member that matches no case and goes to dispatchOther.
            int member = index % (0xbe4e639f ^ DispatchKey.value());
            switch (member) {
                case 42:
                    // With an empty key set the membership test is skipped and the characteristic
                    // is always read.
                    if (this.deviceInfoKeys.size() != 0) {
                        HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                        short base = (short) (PcgRandom.getSeedInt() ^ 0x71d2);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // Taking position modulo the table length lets the key table repeat
                            // for strings longer than the table.
                            short key = KeyTable.VALUES[position % KeyTable.VALUES.length];
                            int offset = base + position;
                            // The expression (key | offset) & (~key | ~offset) equals key ^
                            // offset; for key 5 and offset 3 it gives 7 & ~1 = 6, which is 5 ^ 3.
                            chars[position] = mapper.fromIndex(value - ((key | offset) & (~key | ~offset)));
                            // increments position by one through carry propagation
                            int carry = 1;
                            while (carry != 0) {
                                int sum = position ^ carry;
                                carry = (position & carry) << 1;
                                position = sum;
                            }
                        }
                        // position now counts the code points written, so the string spans only
                        // the filled part of chars.
                        if (!deviceInfoKeys.contains(new String(chars, 0, position))) {
                            // When the key is absent, no read happens and a SystemId built from
                            // -1L and -1 is emitted in its place.
                            result = ValueSource.fromValue(new SystemId(-1L, -1));
                            break;
                        }
                    }
                    // The raw bytes go through SystemIdParser, which receives this instance, and
                    // then SystemIdFallback composes the result stream.
                    result = this.rxBleConnection.readCharacteristicByUuid(UuidConstants.SYSTEM_ID_CHAR)
                            .flatMap(new SystemIdParser(this))
                            .compose(new SystemIdFallback());
                    break;
                case 43:
                    // The SCANNING state is requested before the scan stream is built; the scan
                    // itself starts only when the returned stream is used.
                    updateDeviceState(ConnectionState5.SCANNING);
                    result = rxBleClient.scanBleDevices(scanSettings, scanFilter).filter(new ScanResultFilter(this));
                    break;
                case 44:
                    {
                        // Exactly two filters are expected, in os[0] and os[1]; a shorter argument
                        // array throws and is passed to rethrow$.
                        ScanFilter2[] filters = {(ScanFilter2) os[0], (ScanFilter2) os[1]};
                        updateDeviceState(ConnectionState5.SCANNING);
                        result = rxBleClient.scanBleDevices(scanSettings, filters).filter(new PairScanResultFilter(this));
                        break;
                    }
                case 45:
                    {
                        int code = (Integer) os[0];
                        // Posts an event carrying the given code with enabled set to false; this
                        // case leaves result null.
                        StatusEventBuilder event = new StatusEventBuilder();
                        event.code = code;
                        event.enabled = Boolean.FALSE;
                        EventDispatcher.post(event.build());
                        break;
                    }
                case 46:
                    maintainConnection = (Boolean) os[0];
                    break;
                case 47:
                    scanName = (String) os[0];
                    break;
                case 48:
                    this.selectedDevice = (BluetoothDeviceInfo) os[0];
                    break;
                case 49:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        // Uses rxBleConnection directly, so it requires case 197 to have stored a
                        // connection and case 192 not to have cleared it since.
                        result = this.rxBleConnection.setupNotification(characteristic);
                        break;
                    }
                case 50:
                    {
                        // Looks up the characteristic by UUID first and then sets up notification
                        // on whichever connection is in the field at this moment, captured in a
                        // local.
                        CharacteristicStream<BluetoothGattCharacteristic> characteristics = getCharacteristic((UUID) os[0])
                                .toStream();
                        BleConnection rxBleConnection = this.rxBleConnection;
                        result = characteristics.flatMap(new NotificationSetup(rxBleConnection));
                        break;
                    }
                case 51:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        // Same as case 49, but for indications rather than notifications.
                        result = this.rxBleConnection.setupIndication(characteristic);
                        break;
                    }
                case 52:
                    {
                        // Same path as case 50, with IndicationSetup in place of
                        // NotificationSetup.
                        CharacteristicStream<BluetoothGattCharacteristic> characteristics = getCharacteristic((UUID) os[0])
                                .toStream();
                        BleConnection rxBleConnection = this.rxBleConnection;
                        result = characteristics.flatMap(new IndicationSetup(rxBleConnection));
                        break;
                    }
                case 53:
                    {
                        ConnectionState5 state = (ConnectionState5) os[0];
                        // publish only real changes that the state machine allows
                        if (state.equals(deviceStateMachine.currentState)
                                || !deviceStateMachine.canTransitionTo(state)) {
                            break;
                        }
                        // A duplicate of the current state or a disallowed transition returns null
                        // without emitting; for example, requesting CONNECTED while currentState
                        // is already CONNECTED publishes nothing.
                        deviceStateSubject.onNext(state);
                        break;
                    }
                case 54:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        byte[] bytes = (byte[]) os[1];
                        // Writes the bytes as given to an already-resolved characteristic on the
                        // current connection.
                        result = this.rxBleConnection.writeCharacteristic(characteristic, bytes);
                        break;
                    }
                case 55:
                    {
                        UUID uuid = (UUID) os[0];
                        byte[] bytes = (byte[]) os[1];
                        // Resolves the UUID through getCharacteristic and passes this instance and
                        // the bytes to CharacteristicWriter for the write.
                        result = getCharacteristic(uuid).flatMap(new CharacteristicWriter(this, bytes));
                        break;
                    }
                case 164:
                    // Returns the shared transformer instance, which is created once per object,
                    // not a new one per call.
                    result = readCharacteristicErrorTransformer;
                    break;
                case 165:
                    {
                        BluetoothDeviceInfo device = (BluetoothDeviceInfo) os[0];
                        Scheduler2 scheduler = (Scheduler2) os[1];
                        BluetoothDeviceInfo selectedDevice = this.selectedDevice;
                        // only one device may be selected at a time
                        if (selectedDevice != null && !selectedDevice.getAddress().equals(device.getAddress())) {
                            int firstSeed;
                            int secondSeed;
                            // Selecting a device with a different address while one is held
                            // throws; selecting the same address again passes and starts a fresh
                            // attempt.
                            throw new IllegalStateException(UomScreenKt.unscramble("",
                                    (short) (((firstSeed = PcgRandom.getSeedInt()) | 0x310f) & (~firstSeed | ~12559)),
                                    (short) (((secondSeed = PcgRandom.getSeedInt()) | 0x4096) & (~secondSeed | ~16534))));
                        }
                        // The device is stored before connecting, so a later call to this case
                        // with another address is rejected until case 48 replaces selectedDevice.
                        this.selectedDevice = device;
                        // Each attempt gets a new result stream with a replay buffer of 16, and
                        // cases 184, 190, 191 and 199 later complete it; those cases fail with a
                        // null reference if called before this one.
                        connectingSubject = new RingBuffer<>(new ReplayBuffer4<>(16));
                        int fingerprintSeed = PcgRandom.getSeedInt();
                        // If Build.FINGERPRINT differs from the string from decodeString, an
                        // unbonded device that is not a Tempo Smart Pen goes through bond; every
                        // other case, including a fingerprint match, goes straight to
                        // plainConnect.
                        result = !PhotoPickerScreen.decodeString("", (short) (~8728 & fingerprintSeed | ~fingerprintSeed & 0x2218)).equals(Build.FINGERPRINT)
                                ? !isBonded(device) && !isTempoSmartPen() ? bond(device, scheduler)
                                : plainConnect(device) : plainConnect(device);
                        break;
                    }
                case 174:
                    {
                        UUID uuid = (UUID) os[0];
                        // Runs service discovery on the current connection and lets ServiceFinder
                        // pick the service matching the given UUID.
                        result = this.rxBleConnection.discoverServices().flatMap(new ServiceFinder(uuid));
                        break;
                    }
                case 179:
                    {
                        BluetoothDeviceInfo device = (BluetoothDeviceInfo) os[0];
                        boolean bonded;
                        // A null device counts as not bonded, and no adapter lookup is made.
                        if (device == null) {
                            TextDecoder.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0x6ea0));
                            int seed = MaskSource.get();
                            DecodeMessageHolder.decodeMessage("",
                                    (short) (~11207 & seed | ~seed & 0x2bc7));
                            bonded = false;
                        } else {
                            // Membership in the default adapter's bonded set decides the result,
                            // using the platform device wrapped by BluetoothDeviceInfo.
                            bonded = BluetoothAdapter.getDefaultAdapter().getBondedDevices()
                                    .contains(device.getBluetoothDevice());
                        }
                        result = bonded;
                        break;
                    }
                case 180:
                    {
                        int seed = SaltSource.current();
                        // Returns a Boolean: whether Build.FINGERPRINT equals the string from
                        // ActivityDetailHandler.decode.
                        result = ActivityDetailHandler.decode("", (short) ((seed | 0x765b) & (~seed | ~30299)),
                                (short) (SaltSource.current() ^ 0x6f5e)).equals(Build.FINGERPRINT);
                        break;
                    }
                case 184:
                    {
                        Long delay = (Long) os[0];
                        int seed = SaltSource.current();
                        short base = (short) ((seed | 0x1eec) & (~seed | ~7916));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // The two carry loops below add by hand, so sum ends as base + base +
                            // position + value; for base 3, position 2 and value 4 that is 6 + 2 +
                            // 4 = 12.
                            int sum = base + base;
                            int carry = position;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            chars[position] = mapper.fromIndex(sum);
                            position++;
                        }
                        new String(chars, 0, position);
                        short firstBase = (short) (SaltSource.current() ^ 0x1957);
                        short secondBase = (short) (SaltSource.current() ^ 0x13a5);
                        int[] otherChars = new int["".length()];
                        CodePointIterator otherIterator = new CodePointIterator("");
                        int otherPosition = 0;
                        while (otherIterator.hasNext()) {
                            int codePoint = otherIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // (a & b) + (a | b) equals a + b, so sum is firstBase + otherPosition
                            // + the mapped index, and the next line adds secondBase in the same
                            // way.
                            int sum = (firstBase & otherPosition) + (firstBase | otherPosition) + mapper.toIndex(codePoint);
                            otherChars[otherPosition] = mapper.fromIndex((sum & secondBase) + (sum | secondBase));
                            otherPosition++;
                        }
                        new String(otherChars, 0, otherPosition);
                        BroadcastReceiver bondingBroadcastReceiver = this.bondingBroadcastReceiver;
                        // The receiver is unregistered only when one is set, so repeating this
                        // case after the field is cleared skips the reflective call.
                        if (bondingBroadcastReceiver != null) {
                            // unregisters the bonding receiver through reflection
                            Context context = this.context;
                            int classSeed = DispatchKey.value();
                            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                    (short) (~2244 & classSeed | ~classSeed & 0x8c4)));
                            // The method is looked up by name with exactly one parameter type, and
                            // it is invoked on the injected context.
                            Class[] parameterTypes = new Class[1];
                            int typeSeed = RandomSource.nextInt();
                            short typeBase = (short) ((typeSeed | 0xffff80e8) & (~typeSeed | ~-32536));
                            int[] typeChars = new int[""
                                    .length()];
                            CodePointIterator typeIterator = new CodePointIterator("");
                            int typePosition = 0;
                            while (typeIterator.hasNext()) {
                                int codePoint = typeIterator.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toIndex(codePoint);
                                short key = KeyTable.VALUES[typePosition % KeyTable.VALUES.length];
                                int offset = typeBase;
                                // The carry loop adds typePosition to typeBase, so offset is
                                // typeBase + typePosition.
                                int carry = typePosition;
                                while (carry != 0) {
                                    int next = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = next;
                                }
                                typeChars[typePosition] = mapper.fromIndex(value - ((key | offset) & (~key | ~offset)));
                                // (p & 1) + (p | 1) equals p + 1; for p = 2 it gives 0 + 3 = 3.
                                typePosition = (typePosition & 1) + (typePosition | 1);
                            }
                            parameterTypes[0] = Class.forName(new String(typeChars, 0, typePosition));
                            Object[] arguments = {bondingBroadcastReceiver};
                            short nameBase = (short) (OffsetSource.read() ^ 0xc7b);
                            int nameSeed = OffsetSource.read();
                            short nameStep = (short) (~15935 & nameSeed | ~nameSeed & 0x3e3f);
                            int[] nameChars = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int namePosition = 0;
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toIndex(codePoint);
                                short key = KeyTable.VALUES[namePosition % KeyTable.VALUES.length];
                                // The offset grows by nameStep for each position, so each code
                                // point uses a different offset.
                                int offset = nameBase + nameBase + namePosition * nameStep;
                                // This expression is offset ^ key, and the line after it adds
                                // value to it using the same (a & b) + (a | b) identity.
                                int mixed = ~offset & key | ~key & offset;
                                nameChars[namePosition] = mapper.fromIndex((mixed & value) + (mixed | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = namePosition ^ carry;
                                    carry = (namePosition & carry) << 1;
                                    namePosition = next;
                                }
                            }
                            Method method = contextClass.getMethod(new String(nameChars, 0, namePosition), parameterTypes);
                            try {
                                // Access is opened before invoking; the receiver is the only
                                // argument.
                                method.setAccessible(true);
                                method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so the exception thrown inside
                                // the invoked method is what reaches rethrow$.
                                throw e.getCause();
                            }
                            // Cleared only after a successful invoke; if the call throws, the
                            // field keeps the receiver and connectingSubject is left unfinished.
                            this.bondingBroadcastReceiver = null;
                        }
                        // Ends the current attempt with a false outcome and then marks the state
                        // DISCONNECTED.
                        connectingSubject.onNext(Boolean.FALSE);
                        connectingSubject.onComplete();
                        updateDeviceState(ConnectionState5.DISCONNECTED);
                        break;
                    }
                case 190:
                    {
                        // The error is read from the arguments, but only the failure outcome is
                        // emitted; like case 191, it emits false, completes and requests
                        // DISCONNECTED.
                        Throwable error = (Throwable) os[0];
                        int firstSeed = MaskSource.get();
                        int secondSeed = MaskSource.get();
                        UomScreenKt.unscramble("", (short) (~191 & firstSeed | ~firstSeed & 0xbf),
                                (short) ((secondSeed | 0x4874) & (~secondSeed | ~18548)));
                        PhotoPickerScreen.decodeString("", (short) (MaskSource.get() ^ 0x1900));
                        connectingSubject.onNext(Boolean.FALSE);
                        connectingSubject.onComplete();
                        updateDeviceState(ConnectionState5.DISCONNECTED);
                        break;
                    }
                case 191:
                    connectingSubject.onNext(Boolean.FALSE);
                    connectingSubject.onComplete();
                    updateDeviceState(ConnectionState5.DISCONNECTED);
                    break;
                case 192:
                    updateDeviceState(ConnectionState5.DISCONNECTED);
                    // The state is requested before the connection field is cleared; afterward
                    // every case that dereferences rxBleConnection fails until case 197 stores a
                    // new one.
                    this.rxBleConnection = null;
                    break;
                case 193:
                    // Chains each connection emitted by the given stream into ConnectionHandler,
                    // which receives this instance.
                    result = ((ConnectionStream) os[0]).flatMap(new ConnectionHandler(this));
                    break;
                case 196:
                    {
                        SubscriptionHandle subscription = (SubscriptionHandle) os[0];
                        // The subscription argument is not consulted; reaching this case only
                        // requests the CONNECTING state.
                        updateDeviceState(ConnectionState5.CONNECTING);
                        break;
                    }
                case 197:
                    // The connection is stored before didConnect runs, so anything didConnect
                    // reads from this field sees the new connection.
                    this.rxBleConnection = (BleConnection) os[0];
                    result = didConnect();
                    break;
                case 198:
                    // A false flag aborts with a RuntimeException; on true the state moves to
                    // CONNECTED and autoSync runs before the result is built from the stored
                    // connection.
                    if (!(Boolean) os[0]) {
                        throw new RuntimeException(DecodeMessageHolder.decodeMessage("",
                                (short) (RandomSource.nextInt() ^ 0xffffae60)));
                    }
                    updateDeviceState(ConnectionState5.CONNECTED);
                    autoSync();
                    result = ActivityDetailHandler.connectionResult(this.rxBleConnection);
                    break;
                case 199:
                    {
                        BleConnection connection = (BleConnection) os[0];
                        // Ends the attempt with a true outcome; unlike the failure cases, it
                        // leaves the device state unchanged.
                        connectingSubject.onNext(Boolean.TRUE);
                        connectingSubject.onComplete();
                        break;
                    }
                case 202:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        // Cases 202 through 225 come in pairs: the first case reads a
                        // characteristic on the current connection, and the next wraps the parsed
                        // bytes as a single value.
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 203:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 205:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 206:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 208:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 209:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 211:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 212:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 214:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 215:
                    {
                        byte[] bytes = (byte[]) os[0];
                        // PnP ID bytes use parsePnpId rather than parseString.
                        result = ValueSource.fromValue(deviceInformationServiceParser.parsePnpId(bytes));
                        break;
                    }
                case 218:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 219:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 221:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 222:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 224:
                    {
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) os[0];
                        result = this.rxBleConnection.readCharacteristic(characteristic);
                        break;
                    }
                case 225:
                    {
                        byte[] bytes = (byte[]) os[0];
                        // System ID bytes use parseSystemId; this path does not apply the -1
                        // placeholder or the key check of case 42.
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseSystemId(bytes));
                        break;
                    }
                case 227:
                    {
                        byte[] bytes = (byte[]) os[0];
                        EmptyMarker26 batteryLevelCharacteristicParser = this.batteryLevelCharacteristicParser;
                        // Only the first byte is read, so the little-endian order has no effect;
                        // an empty array makes ByteBuffer.get throw BufferUnderflowException.
                        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                        result = ValueSource.fromValue(new BatteryLevel(ByteUtils.toUnsignedByte(buffer.get())));
                        break;
                    }
                case 228:
                    {
                        String manufacturer = (String) os[0];
                        String model = (String) os[1];
                        String serialNumber = (String) os[2];
                        String hardwareRevision = (String) os[3];
                        String firmwareRevision = (String) os[4];
                        String softwareRevision = (String) os[5];
                        SystemId systemId = (SystemId) os[6];
                        PnpId pnpId = (PnpId) os[7];
                        // The eight arguments are positional: manufacturer, model, serial,
                        // hardware, firmware, software, SystemId, PnpId, and the cast fails if any
                        // are out of order.
                        DeviceInformationBuilder builder = DeviceInformation.getBuilder();
                        builder.information.manufacturer = manufacturer;
                        builder.information.modelNumber = model;
                        builder.information.serialNumber = serialNumber;
                        builder.information.hardwareRevision = hardwareRevision;
                        builder.information.firmwareRevision = firmwareRevision;
                        builder.information.softwareRevision = softwareRevision;
                        builder.information.systemId = systemId;
                        builder.information.pnpId = pnpId;
                        DeviceInformation information = builder.build();
                        result = information;
                        // The built object is also cached in deviceInformation as well as being
                        // returned.
                        deviceInformation = information;
                        break;
                    }
                case 229:
                    // true reads the stored app info, false reads the device itself
                    result = ((Boolean) os[0]).booleanValue()
                            ? SourceZipper.zip(retrieveAppInfoManufacturerName(), retrieveAppInfoModelNumber(),
                            retrieveAppInfoSerialNumber(), retrieveAppInfoHardwareRevision(),
                            retrieveAppInfoFirmwareRevision(), retrieveAppInfoSoftwareRevision(),
                            retrieveAppInfoSystemId(), retrieveAppInfoPnpId(), new AppInfoCombiner(this))
                            : SourceZipper.zip(ValueSource.fromValue(manufacturerName), ValueSource.fromValue(modelNumber),
                            retrieveSerialNumber(), retrieveHardwareRevision(), retrieveFirmwareRevision(),
                            retrieveSoftwareRevision(), retrieveSystemId(), retrievePnpId(), new DeviceInfoCombiner(this));
                    break;
                case 230:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 231:
                    {
                        byte[] bytes = (byte[]) os[0];
                        result = ValueSource.fromValue(deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                case 232:
                    {
                        byte[] bytes = (byte[]) os[0];
                        // The parsed manufacturer string is also stored in manufacturerName, and
                        // case 229's device branch later reuses that stored value.
                        result = ValueSource.fromValue(manufacturerName = deviceInformationServiceParser.parseString(bytes));
                        break;
                    }
                default:
                    // Receives the reduced member value, not the original index.
                    return dispatchOther(member, os);
            }
            return result;
        } catch (Throwable throwable) {
            // Every failure, including ones from reflection or casts, leaves dispatch through
            // rethrow$.
            throw rethrow$(throwable);
        }
    }
}
