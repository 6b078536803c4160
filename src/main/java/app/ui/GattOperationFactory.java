/*
 * Builds the reactive operations for GATT characteristics within one connection scope: subscribing
 * to notifications or indications, turning notification on or off, writing a value to a
 * characteristic's descriptor, and reading callback responses filtered by a key. Instances hold
 * three injected byte arrays, the gatt, its callback, a descriptor writer and a map keyed by
 * UuidIntPair, while the static helpers take everything as parameters. Each public method packs
 * its arguments into an Object array for handle or dispatchStatic, which casts them back by
 * position, so the order in each call must match the order its case reads.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@ConnectionScope
public class GattOperationFactory {
    public static final UUID CLIENT_CONFIG_UUID;
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final byte[] thirdBytes;
    public final BluetoothGatt gatt;
    public final GattCallback callback;
    /**
     * Created empty with each instance; final fixes only the reference, not the contents.
     */
    public final Map<UuidIntPair, CachedSubscription> cache = new HashMap<UuidIntPair, CachedSubscription>();
    public final DescriptorWriter descriptorWriter;

    static {
        // The seed feeds the short key given to the decoder; if the decoded text is not a valid
        // UUID, fromString throws and class initialization fails.
        int seed = SeederKt.seed();
        // ~29312 & seed | ~seed & 0x7280 equals seed XOR 29312, because 0x7280 is 29312, and the
        // short cast keeps the low 16 bits.
        CLIENT_CONFIG_UUID = UUID.fromString(StringDecoder3.decode("", (short) (~29312 & seed | ~seed & 0x7280)));
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1:
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[0];
                GattSession2 session = (GattSession2) args[1];
                boolean isIndication = (Boolean) args[2];
                // The callable captures this factory with the characteristic, indication flag and
                // session, so its work can reach the instance fields; StartCardHost.start turns it
                // into the returned value.
                return StartCardHost.start(new CharacteristicNotificationCallable(this, characteristic, isIndication, session));
            default:
                break;
        }
        return null;
    }

    public Single<Single<byte[]>> observeNotifications(@NonNull BluetoothGattCharacteristic characteristic, GattSession2 session, boolean isIndication) {
        // The boolean is boxed into the argument array and unboxed in handle; the unchecked cast
        // holds only if handle returns a Single or null.
        return (Single<Single<byte[]>>) handle(832729, characteristic, session, isIndication);
    }

    public Object dispatch(int op, Object... args) { return handle(op, args); }

    @Inject
    public GattOperationFactory(@Named("") @MarkerAnnotation byte[] firstBytes, @Named("") @MarkerAnnotation byte[] secondBytes, @Named("") @MarkerAnnotation byte[] thirdBytes, BluetoothGatt gatt, GattCallback callback, DescriptorWriter descriptorWriter) {
        // The three arrays are stored by reference, so changes their owner makes afterwards are
        // visible here.
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.thirdBytes = thirdBytes;
        this.gatt = gatt;
        this.callback = callback;
        this.descriptorWriter = descriptorWriter;
    }

    /**
     * Static counterpart of handle, reducing the opcode the same way and falling through to null
     * when no case matches.
     */
    public static Object dispatchStatic(int op, Object... args) { switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
        case 4: {
            final GattCallback callback = (GattCallback) args[0];
            final UuidIntPair key = (UuidIntPair) args[1];
            // Combines the callback's status Single with its value Single, sets a timeout of 0
            // seconds on callback.timeoutScheduler, keeps only items EqualityPredicate accepts for
            // key, then maps each with FieldExtractor.
            return ReportSheetUtil.combine(callback.statusHolder.getStatusSingle(), callback.valueSingle).timeout(0L, TimeUnit.SECONDS, callback.timeoutScheduler).filter(new EqualityPredicate(key)).map(new FieldExtractor());
        }
        case 5: {
            final BluetoothGatt gatt = (BluetoothGatt) args[0];
            final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
            final boolean enable = (Boolean) args[2];
            // NotificationEnabler captures the gatt, characteristic and flag, and
            // RemoteServiceBinder.enable wraps it as the returned source.
            return RemoteServiceBinder.enable(new NotificationEnabler(gatt, characteristic, enable));
        }
        case 6: {
            final DescriptorWriter descriptorWriter = (DescriptorWriter) args[0];
            final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
            final byte[] value = (byte[]) args[2];
            final GattSession2 session = (GattSession2) args[3];
            // Cases 6 and 7 read the same four arguments in the same order and differ only in the
            // object built.
            return (new SessionTransmitter(session, characteristic, descriptorWriter, value));
        }
        case 7: {
            final DescriptorWriter descriptorWriter = (DescriptorWriter) args[0];
            final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[1];
            final byte[] value = (byte[]) args[2];
            final GattSession2 session = (GattSession2) args[3];
            return (new CharacteristicTransmitter(session, characteristic, descriptorWriter, value));
        }
        case 8: {
            final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[0];
            final DescriptorWriter descriptorWriter = (DescriptorWriter) args[1];
            final byte[] value = (byte[]) args[2];
            // getDescriptor gives null when the characteristic has no descriptor with this UUID;
            // that case returns an error source carrying BleCharacteristicException instead of
            // attempting a write.
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
            if (descriptor == null) {
                return ErrorSources.error(new BleCharacteristicException(characteristic, 2, null));
            }
            Observable5 writeResult = descriptorWriter.write(descriptor, value);
            CharacteristicErrorMapper errorMapper = new CharacteristicErrorMapper(characteristic);
            // Builds the message passed to the null check below.
            int seed = KeyProvider.seed();
            // (seed | 0x5bd4) & (~seed | ~23508) equals seed XOR 23508, since 0x5bd4 is 23508, cut
            // to 16 bits by the cast.
            short key = (short) ((seed | 0x5bd4) & (~seed | ~23508));
            // Sized by the input's char length, which is never below its code point count, so
            // count stays inside the array.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point is shifted back by key ^ count within its GlyphCodec index
                // range, so the shift differs with position.
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ count));
                int carry = 1;
                // Adds one to count without the plus operator; for count 3: sum 2 carry 2, then
                // sum 0 carry 4, then sum 4 carry 0, leaving 4.
                while (carry != 0) {
                    int sum = count ^ carry;
                    carry = (count & carry) << 1;
                    count = sum;
                }
            }
            NullChecks.requireNonNull(errorMapper, new String(codePoints, 0, count));
            // errorMapper is paired with the write in CompletableResumeNext, and withFallback
            // wraps that as the returned Observable5.
            return ScreenComposablesKt3.withFallback(new CompletableResumeNext(writeResult, errorMapper));
        }
        } return null; }
    @NonNull
    public static Observable5 enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
        // Argument order gatt, characteristic, enable must match what case 5 reads; the boolean is
        // boxed and unboxed again.
        return (Observable5) dispatchStatic(612305, gatt, characteristic, enable);
    }
    @NonNull
    public static Observable5 writeDescriptor(BluetoothGattCharacteristic characteristic, DescriptorWriter descriptorWriter, byte[] value) {
        // Passes characteristic before descriptorWriter, the order case 8 reads, unlike the two
        // transmitter factories.
        return (Observable5) dispatchStatic(881720, characteristic, descriptorWriter, value);
    }
    @NonNull
    public static Single<byte[]> readResponse(GattCallback callback, UuidIntPair key) { return (Single) dispatchStatic(1053160, callback, key); }
    @NonNull
    public static Mapper7 createSessionTransmitter(DescriptorWriter descriptorWriter, BluetoothGattCharacteristic characteristic, byte[] value, GattSession2 session) { return (Mapper7) dispatchStatic(685783, descriptorWriter, characteristic, value, session); }
    @NonNull
    public static StreamTransformer<Single<byte[]>, Single<byte[]>> createStreamTransformer(DescriptorWriter descriptorWriter, BluetoothGattCharacteristic characteristic, byte[] value, GattSession2 session) { return (StreamTransformer) dispatchStatic(967440, descriptorWriter, characteristic, value, session); }
}
