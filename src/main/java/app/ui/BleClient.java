/*
 * Abstract Bluetooth Low Energy client that holds one selected device, its connection and
 * subscription handles, bonding state and parsed device-information values for subclasses to build
 * on. The static initializer builds every string constant at class load, each from a key derived
 * from a seed source, before any instance exists. The constructor sets up parsers and scan
 * settings, creates the shared injection component on first use, injects the context and device
 * lookup, then reports DISCONNECTED as the first state. Every other method passes its arguments,
 * with a fixed numeric id, to dispatchStatic or dispatch and casts the returned object to the
 * expected type.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import java.util.HashSet;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Silences Android lint's missing-permission warnings for the Bluetooth calls in this class, so
 * the runtime Bluetooth permissions must already be granted before those calls run.
 */
@SuppressLint("MissingPermission")
public abstract class BleClient {

    /**
     * TAG and the ten other string constants are blank finals; the static block below assigns each
     * of them exactly once.
     */
    public static final String TAG;
    public static final String MODEL_NUMBER;
    public static final String FIRMWARE_REVISION;
    public static final String HARDWARE_REVISION;
    public static final String SOFTWARE_REVISION;
    public static final String MANUFACTURER_NAME;
    public static final String PNP_ID;
    public static final String INSULIN_TRANSMITTER_FILE_NAME_PREFIX;
    public static final String SYSTEM_ID;
    public static final String SERIAL_NUMBER;
    public static final String BLOOD_GLUCOSE_METER_FILE_NAME_PREFIX;
    public SubscriptionHandle connectionDisposable;
    public RingBuffer<Boolean> connectingSubject;
    public BluetoothDeviceInfo selectedDevice;
    /**
     * Filled by injectMembers at the end of the constructor; the constructor's own context
     * argument goes only to the injection module.
     */
    @Inject
    public Context context;
    public BleConnection rxBleConnection;
    /**
     * Also injected, and the two-argument constructor relies on it to look up the selected device.
     */
    @Inject
    public ContextBinder rxBleClient;
    public final ConnectionStateMachine deviceStateMachine;
    public SubscriptionHandle plainConnectDisposable;
    public SubscriptionHandle bondingWatchdogDisposable;
    public BroadcastReceiver bondingBroadcastReceiver;
    public boolean maintainConnection;
    public ValueHolder4<ConnectionState5> deviceStateSubject;
    public DeviceInformation deviceInformation;
    public String modelNumber;
    public String manufacturerName;
    /**
     * These two are static and not final, so changing one affects every client: 30000 ms is 30
     * seconds per bond attempt, and 500 ms is the wait before reconnecting.
     */
    public static int BOND_ATTEMPT_TIMEOUT_MILLISECONDS = 30000;
    public static int RECONNECT_DELAY_MILLISECONDS = 500;
    public Dispatcher5 bleAdapterInterface;
    public final BatteryLevelCharacteristicParser batteryLevelCharacteristicParser;
    public DeviceInformationServiceParser deviceInformationServiceParser;
    public HashSet<String> deviceInfoKeys;
    public String scanName;
    public final Transformer<String, String> readCharacteristicErrorTransformer;
    public ScanFilter2[] scanFilter;
    public RequestKey scanSettings;

    // Decodes the constant strings when the class is loaded.
    static {
        // The key is tagSeed XOR 0xe0e, written as (~c & s) | (~s & c); 3598 is 0xe0e, so both
        // halves of the expression use the same constant.
        int tagSeed = SeedSource.seed();
        TAG = FileService.decrypt("", (short) (~3598 & tagSeed | ~tagSeed & 0xe0e));
        int systemIdSeed = SeedSource.seed();
        // Same XOR pattern, and 18909 equals 0x49dd.
        SYSTEM_ID = CharDecoder.decode("", (short) (~18909 & systemIdSeed | ~systemIdSeed & 0x49dd));
        // Two keys go to the dual decoder, and each one calls SeedSource.seed() separately before
        // XORing it with its own constant.
        SOFTWARE_REVISION = DualKeyDecoder.decodeDual("", (short) (SeedSource.seed() ^ 0x1625),
                (short) (SeedSource.seed() ^ 0x305e));

        int serialSalt = SaltSource.salt();
        // (s | c) & (~s | ~c) is also s XOR c, and 23277 equals 0x5aed.
        short serialKey = (short) ((serialSalt | 0x5aed) & (~serialSalt | ~23277));
        // Sized by UTF-16 length. Each code point fills one slot and uses at least one char, so
        // the count never passes the array length.
        int[] serialChars = new int["".length()];
        CodePointReader serialReader = new CodePointReader("");
        int serialLength = 0;
        while (serialReader.hasNext()) {
            int codePoint = serialReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The output is the ordinal plus (index XOR key); with key 5 at index 1 the shift is
            // 4, so ordinal 100 becomes 104.
            serialChars[serialLength] = codec.fromOrdinal(
                    (~serialLength & serialKey | ~serialKey & serialLength) + codec.toOrdinal(codePoint));
            serialLength++;
        }
        // Only the filled prefix becomes the string, because supplementary code points leave
        // unused slots at the end of the array.
        SERIAL_NUMBER = new String(serialChars, 0, serialLength);

        int pnpSeed = SeedSource.seed();
        PNP_ID = KeyedDecoder.decodeKeyed("", (short) (~29809 & pnpSeed | ~pnpSeed & 0x7471));
        int modelSeed = SeedSource.seed();
        MODEL_NUMBER = LabelDecoder.decodeLabel("", (short) ((modelSeed | 0x488a) & (~modelSeed | ~18570)));

        int manufacturerMask = MaskSource.mask();
        // XOR of the mask with 0x2d7e, which is 11646.
        short manufacturerKey = (short) ((manufacturerMask | 0x2d7e) & (~manufacturerMask | ~11646));
        int[] manufacturerChars = new int["".length()];
        CodePointReader manufacturerReader = new CodePointReader("");
        int manufacturerLength = 0;
        while (manufacturerReader.hasNext()) {
            int codePoint = manufacturerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts (key XOR index) from the ordinal; with key 6 at index 3 that is 5, so
            // ordinal 100 becomes 95.
            manufacturerChars[manufacturerLength] = codec.fromOrdinal(codec.toOrdinal(codePoint)
                    - ((manufacturerKey | manufacturerLength) & (~manufacturerKey | ~manufacturerLength)));
            // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5, and for n = 5 it is 1 + 5.
            manufacturerLength = (manufacturerLength & 1) + (manufacturerLength | 1);
        }
        MANUFACTURER_NAME = new String(manufacturerChars, 0, manufacturerLength);

        // Two independent mask reads, one for the key and one for a fixed offset that is
        // subtracted from every character.
        short insulinKey = (short) (MaskSource.mask() ^ 0x365d);
        short insulinOffset = (short) (MaskSource.mask() ^ 0x19e4);
        int[] insulinChars = new int["".length()];
        CodePointReader insulinReader = new CodePointReader("");
        int insulinLength = 0;
        while (insulinReader.hasNext()) {
            int codePoint = insulinReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // Adds key and index without +. XOR gives the sum without carries, and AND shifted
            // left gives the carries; this repeats until no carry is left. For 3 + 1: 2 carry 2,
            // then 0 carry 4, then 4.
            int sum = insulinKey;
            int carry = insulinLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The result is the ordinal minus (key + index) minus the offset.
            insulinChars[insulinLength] = codec.fromOrdinal(ordinal - sum - insulinOffset);
            int increment = 1;
            // The same carry loop, used here to add 1 to the index.
            while (increment != 0) {
                int partial = insulinLength ^ increment;
                increment = (insulinLength & increment) << 1;
                insulinLength = partial;
            }
        }
        INSULIN_TRANSMITTER_FILE_NAME_PREFIX = new String(insulinChars, 0, insulinLength);

        int hardwareMask = MaskSource.mask();
        // XOR of the mask with 0x12b8, which is 4792.
        short hardwareKey = (short) (~4792 & hardwareMask | ~hardwareMask & 0x12b8);
        int[] hardwareChars = new int["".length()];
        CodePointReader hardwareReader = new CodePointReader("");
        int hardwareLength = 0;
        while (hardwareReader.hasNext()) {
            int codePoint = hardwareReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // (k & k) + (k | k) is k + k, so this doubles the key.
            int doubledKey = (hardwareKey & hardwareKey) + (hardwareKey | hardwareKey);
            int shift = (doubledKey & hardwareLength) + (doubledKey | hardwareLength);
            hardwareChars[hardwareLength] = codec.fromOrdinal((shift & ordinal) + (shift | ordinal));
            hardwareLength = (hardwareLength & 1) + (hardwareLength | 1);
        }
        HARDWARE_REVISION = new String(hardwareChars, 0, hardwareLength);

        int firmwareOffset = OffsetSource.offset();
        // Both firmware keys are the offset XOR a constant: 1057 is 0x421 and 18523 is 0x485b.
        short firmwareKey = (short) ((firmwareOffset | 0x421) & (~firmwareOffset | ~1057));
        int firmwareOffset1 = OffsetSource.offset();
        short firmwareShift = (short) ((firmwareOffset1 | 0x485b) & (~firmwareOffset1 | ~18523));
        int[] firmwareChars = new int["".length()];
        CodePointReader firmwareReader = new CodePointReader("");
        int firmwareLength = 0;
        while (firmwareReader.hasNext()) {
            int codePoint = firmwareReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = (firmwareKey & firmwareLength) + (firmwareKey | firmwareLength) + codec.toOrdinal(codePoint);
            firmwareChars[firmwareLength] = codec.fromOrdinal((shifted & firmwareShift) + (shifted | firmwareShift));
            int increment = 1;
            while (increment != 0) {
                int partial = firmwareLength ^ increment;
                increment = (firmwareLength & increment) << 1;
                firmwareLength = partial;
            }
        }
        FIRMWARE_REVISION = new String(firmwareChars, 0, firmwareLength);

        int bloodGlucoseBias = BiasSource.bias();
        // Bias XOR 0x7c6b, which is 31851.
        BLOOD_GLUCOSE_METER_FILE_NAME_PREFIX = PrefixDecoder.decodePrefix("",
                (short) ((bloodGlucoseBias | 0x7c6b) & (~bloodGlucoseBias | ~31851)));
    }

    /**
     * Order matters: fields that need no injection come first, then the shared component, then
     * injection, and the state objects last.
     */
    public BleClient(final Context context) {
        this.bleAdapterInterface = new BluetoothEnabledChecker();
        this.batteryLevelCharacteristicParser = new BatteryLevelCharacteristicParser();
        this.deviceInformationServiceParser = new DeviceInformationServiceParser();
        this.deviceInfoKeys = new HashSet<String>();
        // Starts empty; nothing here sets a scan name.
        this.scanName = "";
        this.readCharacteristicErrorTransformer = new ValueTransformer();
        // The injection component is built once and shared by all clients.
        if (DeviceComponentHolder.instance == null) {
            // The module wraps the context passed to whichever client gets here first, and the
            // shared component keeps using it for later clients.
            ValueHolder6 builder = new ValueHolder6(null);
            builder.module = new AppModuleRef(context);
            // The exception text is the module's canonical class name followed by a string decoded
            // inline.
            if (builder.module == null) {
                StringBuilder message = new StringBuilder().append(AppModuleRef.class.getCanonicalName());
                short messageKey = (short) (MaskSource.mask() ^ 0x7104);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    // The table key cycles with the index; index 5 over a four-entry table uses
                    // entry 1.
                    short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
                    int sum = messageKey;
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts ((key + index) XOR tableKey) from the ordinal.
                    messageChars[messageLength] = codec.fromOrdinal(ordinal - (~sum & tableKey | ~tableKey & sum));
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                String text = message.append(new String(messageChars, 0, messageLength)).toString();
                throw new IllegalStateException(text);
            }
            // Stored statically, so later constructors skip this branch and inject from the same
            // component.
            DeviceComponentHolder.instance = new ClientComponent(builder, null);
        }
        // Runs before injectMembers and before any subclass constructor body, so an override sees
        // uninjected and uninitialised fields.
        this.scanFilter = this.provideScanFilter();
        this.scanSettings = new SettingsBuilder().setScanMode(2).setCallbackType(1).build();
        // After this call, context and rxBleClient are set, and the second constructor depends on
        // that.
        DeviceComponentHolder.instance.injectMembers(this);
        this.deviceStateMachine = new ConnectionStateMachine();
        this.deviceStateSubject = ThemePreviewSupport.create();
        // Runs after the state machine and subject exist, so each new client starts out reporting
        // DISCONNECTED.
        this.updateDeviceState(ConnectionState5.DISCONNECTED);
    }

    public BleClient(final Context context, final String name) {
        this(context);
        // Can only run after this(context) has injected rxBleClient; it looks up the device by the
        // given name.
        this.selectedDevice = this.rxBleClient.deviceFor(name);
    }

    /**
     * Like each static helper below, this passes the client and payload, with its own fixed id, to
     * dispatchStatic and casts the result; a result of another type throws ClassCastException
     * here.
     */
    public static StreamSource fromBytes502218(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(502218, client, bytes);
    }

    public static void onClient1151257(BleClient client) {
        dispatchStatic(1151257, client);
    }

    public static StreamSource fromCharacteristic979814(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(979814, client, characteristic);
    }

    public static StreamSource fromBytes1200243(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(1200243, client, bytes);
    }

    /**
     * Needs no client; the result is a boxed Boolean cast from the dispatch result.
     */
    public static Boolean checkStrings(String first, String second) {
        return (Boolean) dispatchStatic(428746, first, second);
    }

    public static void onError36875(Throwable error) {
        dispatchStatic(36875, error);
    }

    public static StreamSource fromBytes1200246(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(1200246, client, bytes);
    }

    public static void onClient820621(BleClient client) {
        dispatchStatic(820621, client);
    }

    public static StreamSource fromCharacteristic1212494(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(1212494, client, characteristic);
    }

    public static StreamSource fromSession1126773(GattSession session) {
        return (StreamSource) dispatchStatic(1126773, session);
    }

    public static StreamSource fromSession967576(GattSession session) {
        return (StreamSource) dispatchStatic(967576, session);
    }

    public static StreamSource fromBytes367523(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(367523, client, bytes);
    }

    public static StreamSource fromCharacteristic918594(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(918594, client, characteristic);
    }

    public static StreamSource fromSession783889(GattSession session) {
        return (StreamSource) dispatchStatic(783889, session);
    }

    public static StreamSource fromBytes24638(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(24638, client, bytes);
    }

    public static StreamSource fromCharacteristic245067(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(245067, client, characteristic);
    }

    /**
     * Forwards both the client and the error, unlike the error-only helpers that take no client.
     */
    public static void onClientError(BleClient client, Throwable error) {
        dispatchStatic(563464, client, error);
    }

    public static void onClient514481(BleClient client) {
        dispatchStatic(514481, client);
    }

    public static StreamSource fromBytes979830(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(979830, client, bytes);
    }

    public static StreamSource fromBytes661435(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(661435, client, bytes);
    }

    public static StreamSource fromBytes355286(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(355286, client, bytes);
    }

    /**
     * Passes the UUID first and the session second, in the order given.
     */
    public static StreamSource fromUuid(UUID uuid, GattSession session) {
        return (StreamSource) dispatchStatic(685929, uuid, session);
    }

    public static StreamSource fromError796144(Throwable error) {
        return (StreamSource) dispatchStatic(796144, error);
    }

    public static StreamSource fromSession85877(GattSession session) {
        return (StreamSource) dispatchStatic(85877, session);
    }

    /**
     * Passes the client together with the new connection, unlike handleConnection, which passes
     * the connection alone.
     */
    public static void acceptConnection(BleClient client, BleConnection connection) {
        dispatchStatic(551226, client, connection);
    }

    public static StreamSource fromCharacteristic489997(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(489997, client, characteristic);
    }

    public static void onError918608(Throwable error) {
        dispatchStatic(918608, error);
    }

    public static StreamSource fromError514491(Throwable error) {
        return (StreamSource) dispatchStatic(514491, error);
    }

    public static StreamSource fromCharacteristic159358(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(159358, client, characteristic);
    }

    public static StreamSource fromBytes134867(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(134867, client, bytes);
    }

    public static StreamSource fromSession171606(GattSession session) {
        return (StreamSource) dispatchStatic(171606, session);
    }

    public static StreamSource fromStream(ValueStream stream) {
        return (StreamSource) dispatchStatic(453265, stream);
    }

    /**
     * Instance dispatch: the receiver is implied, so no client argument is passed.
     */
    private Transformer<String, String> catchReadCharacteristicError() {
        return (Transformer) dispatch(502250);
    }

    /**
     * Private instance dispatch that returns a Boolean event stream for the given device and
     * scheduler.
     */
    private EventStream<Boolean> connect(BluetoothDeviceInfo device, TaskScheduler scheduler) {
        return (EventStream) dispatch(379791, device, scheduler);
    }

    public static void handleConnection(BleConnection connection) {
        dispatchStatic(183856, connection);
    }

    /**
     * Pairs the client with the connecting flag and returns a completion source rather than a
     * stream.
     */
    public static CompletionSource fromConnecting(BleClient client, Boolean connecting) {
        return (CompletionSource) dispatchStatic(367547, client, connecting);
    }

    public static StreamSource fromBytes306318(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(306318, client, bytes);
    }

    public static StreamSource fromBytes196105(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(196105, client, bytes);
    }

    public static StreamSource fromCharacteristic465518(BleClient client, BluetoothGattCharacteristic characteristic) {
        return (StreamSource) dispatchStatic(465518, client, characteristic);
    }

    /**
     * Hands the client and a subscription handle to dispatchStatic together.
     */
    public static void storeHandle(BleClient client, SubscriptionHandle handle) {
        dispatchStatic(49155, client, handle);
    }

    public static StreamSource fromBytes404290(BleClient client, byte[] bytes) {
        return (StreamSource) dispatchStatic(404290, client, bytes);
    }

    /**
     * Forwards all eight values in their declared positions, so callers must keep that argument
     * order.
     */
    public static DeviceInformation buildDeviceInformation(BleClient client, String firstValue, String secondValue,
            String thirdValue, String fourthValue, String fifthValue, String sixthValue, SystemId systemId,
            PnpId pnpId) {
        return (DeviceInformation) dispatchStatic(379799, client, firstValue, secondValue, thirdValue, fourthValue,
                fifthValue, sixthValue, systemId, pnpId);
    }

    /**
     * Private instance dispatch that looks up a characteristic stream by UUID.
     */
    private ValueStream<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
        return (ValueStream) dispatch(1028838, uuid);
    }
}
