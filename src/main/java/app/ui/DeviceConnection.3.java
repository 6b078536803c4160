/*
 * Holds the state of one Bluetooth LE device link and routes its callbacks through one static
 * dispatch method that picks an action by an integer selector. Connection cases store or clear the
 * BleConnection, set the state to CONNECTING, CONNECTED or DISCONNECTED through updateDeviceState,
 * and push a TRUE or FALSE outcome into connectingSubject before completing it. Device-information
 * cases find characteristics in a DeviceServices object, read them through rxBleConnection and
 * turn the bytes into text with deviceInformationServiceParser. A builder case then combines six
 * strings, a SystemId and a PnpId into a DeviceInformation kept on the instance. Other cases test
 * a device name and address against computed strings, read a battery byte, or filter errors, and
 * every read case depends on rxBleConnection having been stored and not yet cleared.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Silences Android lint's missing-permission warning for the Bluetooth calls made here; no
 * permission check appears in this class itself.
 */
@SuppressLint("MissingPermission")
public abstract class DeviceConnection {
    /**
     * Receives the connect outcome: case 156 pushes TRUE, and cases 133 and 148 push FALSE, each
     * followed by onComplete.
     */
    public RingBuffer<Boolean> connectingSubject;
    /**
     * Set by case 173 to the DeviceInformation it builds, replacing any earlier value.
     */
    public DeviceInformation deviceInformation;
    /**
     * Updated by case 151 with each parsed manufacturer string.
     */
    public String manufacturerName;
    /**
     * Updated by case 150 with each parsed model number string.
     */
    public String modelNumber;
    /**
     * Stored by case 175 and set to null by case 139; every read case dereferences it, so reads
     * are only valid between those two steps.
     */
    public BleConnection rxBleConnection;
    /**
     * Final, so each instance keeps one parser; case 168 loads it into a local variable.
     */
    public final BatteryLevelParser batteryLevelCharacteristicParser = new BatteryLevelParser();
    /**
     * Shared by all text cases, which call its parseString, parseStringB and parseStringAlt on raw
     * characteristic bytes.
     */
    public BleDataParser deviceInformationServiceParser = new BleDataParser();

    /**
     * Runs the callback chosen by the selector; the meaning of the arguments depends on the selector.
     */
    public static Object dispatch(int selector, Object... args) throws Exception {
        // Stays null for the cases that only change state, so callers of those cases get null
        // back.
        Object result = null;
        // The remainder of selector divided by a value derived at run time from RuntimeKey picks
        // the case. Java's % keeps the sign of selector, so a negative selector gives a negative
        // remainder that matches no case and returns null, and a divisor of zero throws
        // ArithmeticException.
        switch (selector % (0xbe4e639f ^ RuntimeKey.value())) {
            // Selectors 132, 135, 143, 146, 152, 161, 169 and 177 all run this step: the bytes in
            // args[1] become text through parseString and are wrapped by ValueWrapper, with
            // nothing stored on the connection.
            case 132:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            // Reports a failed connect in a fixed order: FALSE is emitted, then the subject
            // completes, then the state becomes DISCONNECTED.
            case 133:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    connection.connectingSubject.onNext(Boolean.FALSE);
                    connection.connectingSubject.onComplete();
                    connection.updateDeviceState(ConnectionState5.DISCONNECTED);
                    break;
                }
            // Selectors 134, 140, 144, 147, 157, 160 and 170 all read a characteristic this way.
            // Each one throws NullPointerException if case 175 has not stored a connection or case
            // 139 has cleared it.
            case 134:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 135:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            // Returns true only when name equals the first computed string and address starts with
            // at least one of three computed prefixes, tried in turn. A name that does not match
            // returns false with no address test, and a null name throws NullPointerException.
            case 136:
                {
                    String name = (String) args[0];
                    String address = (String) args[1];
                    // Writing (s | c) & (~s | ~c) is s XOR c built from AND and OR, so firstStep
                    // is the seed XOR 0x2d29, which is 11561 in decimal.
                    short firstKey = (short) (CipherSeed.value() ^ 0x4c9a);
                    int firstSeed = CipherSeed.value();
                    short firstStep = (short) ((firstSeed | 0x2d29) & (~firstSeed | ~11561));
                    // The array is sized to the source string's length, and the count passed to
                    // new String limits the result to the slots filled.
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The index taken modulo the table length wraps the table: with a 4-entry
                        // table, position 5 reuses entry 1.
                        short tableEntry = KeyTable.entries[firstIndex % KeyTable.entries.length];
                        // (k & k) + (k | k) equals k + k, so the base offset is twice firstKey;
                        // firstKey 3 gives 3 + 3 = 6.
                        int sum = (firstKey & firstKey) + (firstKey | firstKey);
                        int addend = firstIndex * firstStep;
                        // Adds addend into sum without using +, since XOR gives the bitwise sum
                        // and the shifted AND gives the carry. With sum 5 and addend 3 the pairs
                        // run 6/2, 4/4, 0/8, 8/0, ending at 8.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The mask for each position is the table entry XOR the offset, and (m &
                        // v) + (m | v) equals m + v, so each value is raised by its mask.
                        int mask = tableEntry ^ sum;
                        firstCodes[firstIndex] = codec.fromValue((mask & value) + (mask | value));
                        firstIndex++;
                    }
                    boolean matches;
                    // The address tests run only after the name matches; each later prefix is
                    // computed only when the one before it fails.
                    if (name.equals(new String(firstCodes, 0, firstIndex))) {
                        short secondKey = (short) (MaskSeed.value() ^ 0x7005);
                        int secondSeed = MaskSeed.value();
                        short secondStep = (short) (~10269 & secondSeed | ~secondSeed & 0x281d);
                        int[] secondCodes = new int["".length()];
                        CodePointIterator secondIterator = new CodePointIterator("");
                        int secondIndex = 0;
                        while (secondIterator.hasNext()) {
                            int codePoint = secondIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Multiplication binds tighter than XOR, so this is (secondIndex *
                            // secondStep) ^ secondKey; the loop below adds the character value to
                            // it through carries.
                            int sum = secondIndex * secondStep ^ secondKey;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            secondCodes[secondIndex] = codec.fromValue(sum);
                            // (i & 1) + (i | 1) is i + 1: for i = 2 it gives 0 + 3 = 3, and for i
                            // = 3 it gives 1 + 3 = 4.
                            secondIndex = (secondIndex & 1) + (secondIndex | 1);
                        }
                        // If the address starts with this prefix, matches becomes true and the
                        // remaining prefixes are never computed.
                        if (!address.startsWith(new String(secondCodes, 0, secondIndex))) {
                            int thirdSeed = CipherSeed.value();
                            short thirdKey = (short) (~19049 & thirdSeed | ~thirdSeed & 0x4a69);
                            int[] thirdCodes = new int["".length()];
                            CodePointIterator thirdIterator = new CodePointIterator("");
                            int thirdIndex = 0;
                            while (thirdIterator.hasNext()) {
                                int codePoint = thirdIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // The carry loop adds the position to thirdKey, and that total is
                                // then subtracted from the character value.
                                int sum = thirdKey;
                                int addend = thirdIndex;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                thirdCodes[thirdIndex] = codec.fromValue(value - sum);
                                thirdIndex++;
                            }
                            if (!address.startsWith(new String(thirdCodes, 0, thirdIndex))) {
                                int keySeed = RuntimeKey.value();
                                int stepSeed = RuntimeKey.value();
                                // The last prefix candidate takes its key and step from two
                                // RuntimeKey reads, each turned into a short through an XOR with a
                                // constant.
                                if (!address.startsWith(DualKeyDecoder.decode("",
                                        (short) (~29255 & keySeed | ~keySeed & 0x7247), (short) ((stepSeed | 0x7db0) & (~stepSeed | ~32176))))) {
                                    matches = false;
                                } else {
                                    matches = true;
                                }
                            } else {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                    }
                    result = matches;
                    break;
                }
            case 137:
                {
                    Throwable e = (Throwable) args[0];
                    int firstSeed = OffsetSeed.value();
                    // The expression ~a & s | ~s & b with b equal to ~a reduces to s XOR b, so
                    // firstKey and firstStep are each the seed XOR a fixed value.
                    short firstKey = (short) (~-12279 & firstSeed | ~firstSeed & ~0x2ff6);
                    int secondSeed = OffsetSeed.value();
                    short firstStep = (short) (~-758 & secondSeed | ~secondSeed & ~0x2f5);
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (k & i) + (k | i) equals k + i, so each value loses firstKey plus its
                        // position and gains firstStep.
                        firstCodes[firstIndex] = codec.fromValue(codec.toValue(codePoint) - ((firstKey & firstIndex) + (firstKey | firstIndex)) + firstStep);
                        // Increments firstIndex by carries: starting at 3 it passes 2/2 and 0/4,
                        // then reaches 4/0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = firstIndex ^ carry;
                            carry = (firstIndex & carry) << 1;
                            firstIndex = partial;
                        }
                    }
                    new String(firstCodes, 0, firstIndex);
                    short secondKey = (short) (ShiftSeed.value() ^ 0x2e2);
                    int thirdSeed = ShiftSeed.value();
                    short secondStep = (short) (~7909 & thirdSeed | ~thirdSeed & 0x1ee5);
                    int[] secondCodes = new int[""
                            .length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = secondKey + secondIndex;
                        // sum already holds secondKey plus the position, and (sum & value) + (sum
                        // | value) adds the character value before secondStep is taken off.
                        secondCodes[secondIndex] = codec.fromValue((sum & value) + (sum | value) - secondStep);
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }
                    new String(secondCodes, 0, secondIndex);
                    break;
                }
            case 138:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseStringB(data));
                    break;
                }
            case 139:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    connection.updateDeviceState(ConnectionState5.DISCONNECTED);
                    connection.rxBleConnection = null;
                    break;
                }
            case 140:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 141:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_A);
                break;
            case 142:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_B);
                break;
            case 143:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 144:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 145:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_C);
                break;
            case 146:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 147:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            // After its text computations, this connect-error path runs the same three steps as
            // case 133, so the failure reaches subscribers as FALSE followed by DISCONNECTED.
            case 148:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    Throwable e = (Throwable) args[1];
                    int tagSeed = TableSeed.value();
                    KeyedDecoder.decode("", (short) ((tagSeed | 0x3a41) & (~tagSeed | ~14913)));
                    int seed = MaskSeed.value();
                    short key = (short) (~13510 & seed | ~seed & 0x34c6);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // doubled is 2 * key and offset is doubled + key, or 3 * key; key 4 gives
                        // 8 and then 12, and offset plus the position is subtracted from each
                        // value.
                        int doubled = key + key;
                        int offset = (doubled & key) + (doubled | key);
                        codes[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
                        index++;
                    }
                    new String(codes, 0, index);
                    connection.connectingSubject.onNext(Boolean.FALSE);
                    connection.connectingSubject.onComplete();
                    connection.updateDeviceState(ConnectionState5.DISCONNECTED);
                    break;
                }
            // Sets only the state, leaving connectingSubject and rxBleConnection as they are,
            // unlike cases 133 and 139.
            case 149:
                ((DeviceConnection) args[0]).updateDeviceState(ConnectionState5.DISCONNECTED);
                break;
            case 150:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    // The assignment stores the parsed model number on the instance, and that same
                    // value is wrapped as the result, so modelNumber holds the latest read.
                    result = ValueWrapper.wrap(connection.modelNumber = connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 151:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    // As in case 150, the parsed text is kept in manufacturerName and also
                    // returned wrapped.
                    result = ValueWrapper.wrap(connection.manufacturerName = connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 152:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 153:
                {
                    // Unlike the lookup cases, the arguments come in reverse order here: the UUID
                    // first, then the DeviceServices. Case 187 is identical.
                    UUID uuid = (UUID) args[0];
                    result = ((DeviceServices) args[1]).getService(uuid);
                    break;
                }
            case 154:
                result = onRetrieveSystemIdError((Throwable) args[0]);
                break;
            case 155:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_D);
                break;
            // Reports a successful connect: TRUE is emitted and the subject completes; storing the
            // BleConnection is left to case 175.
            case 156:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BleConnection bleConnection = (BleConnection) args[1];
                    connection.connectingSubject.onNext(Boolean.TRUE);
                    connection.connectingSubject.onComplete();
                    break;
                }
            case 157:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 158:
                {
                    Throwable e = (Throwable) args[0];
                    // Absorbs a WrappedIllegalStateException whose cause is a DecodeException and
                    // returns null. Any other Throwable, null included, is rethrown inside a
                    // checked Exception whose cause is the original.
                    if (!(e instanceof WrappedIllegalStateException) || !(e.getCause() instanceof DecodeException)) {
                        throw new Exception(e);
                    }
                    break;
                }
            case 159:
                result = onRetrieveAppInfoPnpIdError((Throwable) args[0]);
                break;
            case 160:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 161:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 162:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_E);
                break;
            case 163:
                // Each call builds a new ReactiveTransformer for the composed source.
                result = ((ReactiveSource) args[0]).compose(new ReactiveTransformer());
                break;
            case 166:
                {
                    BleConnection bleConnection = (BleConnection) args[0];
                    break;
                }
            case 167:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    // Unboxing a null args[1] throws NullPointerException. FALSE throws a
                    // RuntimeException with a computed message before any state change; 0xffffd970
                    // is -9872 as an int, so the mask is the seed XOR -9872.
                    if (!(Boolean) args[1]) {
                        int seed;
                        throw new RuntimeException(ErrorTextDecoder.decode("",
                                (short) (((seed = OffsetSeed.value()) | 0xffffd970) & (~seed | ~-9872))));
                    }
                    // Order matters: the state is set to CONNECTED before autoSync starts, and the
                    // result wraps whatever rxBleConnection holds at that moment.
                    connection.updateDeviceState(ConnectionState5.CONNECTED);
                    connection.autoSync();
                    result = ConnectionResult.of(connection.rxBleConnection);
                    break;
                }
            case 168:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    BatteryLevelParser batteryLevelCharacteristicParser = connection.batteryLevelCharacteristicParser;
                    // Only the first byte is read, so little-endian order has no effect on it; an
                    // empty array makes get() throw BufferUnderflowException.
                    ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    // The signed byte goes through ByteConverter.toUnsigned before it becomes the
                    // BatteryLevel.
                    result = ValueWrapper.wrap(new BatteryLevel(ByteConverter.toUnsigned(buffer.get())));
                    break;
                }
            case 169:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 170:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
                    result = connection.rxBleConnection.readCharacteristic(characteristic);
                    break;
                }
            case 171:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    DisposableHandle disposable = (DisposableHandle) args[1];
                    // Moves the state to CONNECTING when the subscription handle arrives; the
                    // handle itself is not kept.
                    connection.updateDeviceState(ConnectionState5.CONNECTING);
                    break;
                }
            case 172:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    // Cases 172 and 183 use parseStringAlt, and case 138 uses parseStringB, in
                    // place of parseString.
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseStringAlt(data));
                    break;
                }
            case 173:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    String manufacturer = (String) args[1];
                    String modelNumber = (String) args[2];
                    String serialNumber = (String) args[3];
                    String hardwareRevision = (String) args[4];
                    String firmwareRevision = (String) args[5];
                    String softwareRevision = (String) args[6];
                    SystemId systemId = (SystemId) args[7];
                    PnpId pnpId = (PnpId) args[8];
                    // Copies the nine arguments in fixed positions, 1 to 8 after the connection,
                    // into the builder's information object before build runs.
                    DeviceInformationBuilder builder = DeviceInformation.getBuilder();
                    builder.information.manufacturer = manufacturer;
                    builder.information.modelNumber = modelNumber;
                    builder.information.serialNumber = serialNumber;
                    builder.information.hardwareRevision = hardwareRevision;
                    builder.information.firmwareRevision = firmwareRevision;
                    builder.information.softwareRevision = softwareRevision;
                    builder.information.systemId = systemId;
                    builder.information.pnpId = pnpId;
                    DeviceInformation information = builder.build();
                    result = information;
                    // The built object is both returned and stored, so deviceInformation matches
                    // the last completed collection.
                    connection.deviceInformation = information;
                    break;
                }
            case 175:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    // The connection is stored before didConnect runs, so didConnect and any later
                    // read case can use rxBleConnection.
                    connection.rxBleConnection = (BleConnection) args[1];
                    result = connection.didConnect();
                    break;
                }
            case 176:
                result = onRetrieveAppInfoSystemIdError((Throwable) args[0]);
                break;
            case 177:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseString(data));
                    break;
                }
            case 178:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    // The observer receives this connection, and the value returned by attach
                    // becomes the result.
                    result = ((ConnectionSource) args[1]).attach(new ConnectionObserver(connection));
                    break;
                }
            case 181:
                // A null flag in args[1] is passed through as a Boolean and is not unboxed here.
                result = ((DeviceConnection) args[0]).onDeviceInformationRequested((Boolean) args[1]);
                break;
            case 182:
                result = ((DeviceServices) args[0]).lookup(UuidConstants.SERVICE_UUID, UuidConstants.CHARACTERISTIC_UUID_F);
                break;
            case 183:
                {
                    DeviceConnection connection = (DeviceConnection) args[0];
                    byte[] data = (byte[]) args[1];
                    result = ValueWrapper.wrap(connection.deviceInformationServiceParser.parseStringAlt(data));
                    break;
                }
            case 185:
                {
                    Throwable e = (Throwable) args[0];
                    int firstSeed = CipherSeed.value();
                    short key = (short) ((firstSeed | 0x4cdc) & (~firstSeed | ~19676));
                    int secondSeed = CipherSeed.value();
                    short step = (short) (~16846 & secondSeed | ~secondSeed & 0x41ce);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int product = index * step;
                        // ~key & product | ~product & key is key XOR product, where product is the
                        // position times step; the loop then adds the character value by carries.
                        int sum = ~key & product | ~product & key;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromValue(sum);
                        index = (index & 1) + (index | 1);
                    }
                    new String(codes, 0, index);
                    int tagSeed = CipherSeed.value();
                    TagDecoder.decode("",
                            (short) (~19272 & tagSeed | ~tagSeed & 0x4b48));
                    break;
                }
            // Works like case 136 but with other candidates: the name must equal the computed
            // string, and the address must start with the PrefixDecoder result, a computed string
            // or the KeyedDecoder result, tried in that order.
            case 186:
                {
                    String name = (String) args[0];
                    String address = (String) args[1];
                    short firstKey = (short) (MaskSeed.value() ^ 0x423);
                    int firstSeed = MaskSeed.value();
                    short firstStep = (short) ((firstSeed | 0x3715) & (~firstSeed | ~14101));
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Precedence makes this entry ^ (index * firstStep + firstKey), and that
                        // whole value is subtracted from each character value.
                        firstCodes[firstIndex] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.entries[firstIndex % KeyTable.entries.length] ^ firstIndex * firstStep + firstKey));
                        firstIndex++;
                    }
                    boolean matches;
                    if (name.equals(new String(firstCodes, 0, firstIndex))) {
                        int prefixSeed = TableSeed.value();
                        if (!address.startsWith(PrefixDecoder.decode("",
                                (short) (~21056 & prefixSeed | ~prefixSeed & 0x5240), (short) (TableSeed.value() ^ 0x6a77)))) {
                            short secondKey = (short) (CipherSeed.value() ^ 0x1b4e);
                            int secondSeed = CipherSeed.value();
                            short secondStep = (short) ((secondSeed | 0x2a0) & (~secondSeed | ~672));
                            int[] secondCodes = new int["".length()];
                            CodePointIterator secondIterator = new CodePointIterator("");
                            int secondIndex = 0;
                            while (secondIterator.hasNext()) {
                                int codePoint = secondIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // Starts from secondKey plus the position, adds the character
                                // value by carries, and then subtracts secondStep.
                                int sum = secondKey + secondIndex;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                secondCodes[secondIndex] = codec.fromValue(sum - secondStep);
                                secondIndex++;
                            }
                            if (!address.startsWith(new String(secondCodes, 0, secondIndex))) {
                                int thirdSeed = RuntimeKey.value();
                                // This is the last candidate; if the address does not start with
                                // it either, matches becomes false.
                                if (!address.startsWith(KeyedDecoder.decode("",
                                        (short) (~5588 & thirdSeed | ~thirdSeed & 0x15d4)))) {
                                    matches = false;
                                } else {
                                    matches = true;
                                }
                            } else {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                    }
                    result = matches;
                    break;
                }
            case 187:
                {
                    UUID uuid = (UUID) args[0];
                    result = ((DeviceServices) args[1]).getService(uuid);
                    break;
                }
            // Remainders with no case, such as 164 or 174, return null here without touching args.
            default:
                return null;
        }
        return result;
    }
}
