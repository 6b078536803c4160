/*
 * Wraps a failed BLE operation as an exception that carries the characteristic and an integer
 * status, and builds its message at construction. Both constructors call formatCharacteristic,
 * which goes through dispatchStatic to join the reason text, a decoded separator, the status and
 * the characteristic UUID. reasonToString goes through the same method to get the reason text
 * alone. Static and instance selectors are reduced modulo a value derived from
 * RandomSource.nextInt3() before matching, and unmatched selectors yield null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bluetooth characteristic exception - thrown when a BLE operation fails.
 */
public class BleCharacteristicException extends DecodeException {
    public final BluetoothGattCharacteristic characteristic;
    /**
     * Failure status; -1 when built with the deprecated single-argument constructor.
     */
    public final int status;

    @Deprecated
    public BleCharacteristicException(final BluetoothGattCharacteristic characteristic) {
        // The message is built before the fields are assigned, so -1 is passed directly instead of
        // being read from status.
        super(formatCharacteristic(characteristic, -1));
        this.characteristic = characteristic;
        this.status = -1;
    }

    /**
     * Create with the characteristic and a reason for the operation failure
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public BleCharacteristicException(BluetoothGattCharacteristic characteristic, int status, Throwable cause) {
        super(formatCharacteristic(characteristic, status), cause);
        this.characteristic = characteristic;
        this.status = status;
    }

    // Selector-based entry point: 9 builds the full message, 10 the reason text.
    public static Object dispatchStatic(int selector, Object... args) {
        String message;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9:
                {
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[0];
                    int status = (Integer) args[1];
                    // The message starts with the reason text for status, which comes from case 10
                    // through reasonToString.
                    StringBuilder builder = new StringBuilder().append(reasonToString(status));
                    int seed = CipherSeed.value();
                    // base is seed XOR 0x400b, written as (~a & b) | (~b & a).
                    short base = (short) (~16395 & seed | ~seed & 0x400b);
                    short step = (short) (CipherSeed.value() ^ 0x3d3b);
                    // decode the separator text character by character
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int raw = cursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        int decoded = codec.decode(raw);
                        short key = KeyTable.keys[count % KeyTable.keys.length];
                        // Each character's mask grows linearly with its position. For example,
                        // with step 3 and base 5, count 2 gives 11; it is then XORed with the key
                        // table entry chosen by cycling count over the table length.
                        int mask = count * step + base;
                        codePoints[count] = codec.encode(decoded - (~mask & key | ~key & mask));
                        count++;
                    }
                    // Appends the decoded separator, then the status as a decimal number.
                    StringBuilder withStatus = builder.append(new String(codePoints, 0, count)).append(status);
                    int firstKey = MaskSeed.value();
                    int secondKey = MaskSeed.value();
                    // Both keys are seed values XORed with fixed constants before TextDecoder
                    // decodes the next fragment. getUuid is called last, so characteristic must be
                    // non-null here.
                    message = withStatus.append(TextDecoder.decode("",
                            (short) ((firstKey | 0x2034) & (~firstKey | ~8244)), (short) ((secondKey | 0x4fb) & (~secondKey | ~1275))))
                            .append(characteristic.getUuid()).toString();
                    break;
                }
            case 10:
                {
                    int status = (Integer) args[0];
                    // The nested checks send each status down one branch: 1 falls through to the
                    // TextUnmasker call at the end, 2 and 3 go to their own loops, and any other
                    // value goes to the first loop.
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                int first = ReasonSeed.value();
                                short key = (short) ((first | 0x3d5b) & (~first | ~15707));
                                int second = ReasonSeed.value();
                                short shift = (short) ((second | 0x1db2) & (~second | ~7602));
                                // decode the text for any other reason
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int raw = cursor.next();
                                    CharCodec codec = CharCodec.of(raw);
                                    // (key & count) + (key | count) equals key + count, so each
                                    // code point is decoded + key + count - shift. For example,
                                    // key 4, count 1 and shift 2 add 3.
                                    codePoints[count] = codec.encode((key & count) + (key | count) + codec.decode(raw) - shift);
                                    count++;
                                }
                                message = new String(codePoints, 0, count);
                                break;
                            }
                            int seed = RandomSource.nextInt3();
                            short key = (short) ((seed | 0x2b1e) & (~seed | ~11038));
                            // decode the text for reason 3
                            int[] codePoints = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int raw = cursor.next();
                                CharCodec codec = CharCodec.of(raw);
                                int decoded = codec.decode(raw);
                                // Equals key + key.
                                int offset = (key & key) + (key | key);
                                int addend = count;
                                // add without the + operator
                                while (addend != 0) {
                                    int partial = offset ^ addend;
                                    addend = (offset & addend) << 1;
                                    offset = partial;
                                }
                                // After the carry loop, offset is 2 * key + count. For example,
                                // key 3 and count 2 give 8.
                                codePoints[count] = codec.encode(decoded - offset);
                                // The same identity advances count by exactly one.
                                count = (count & 1) + (count | 1);
                            }
                            message = new String(codePoints, 0, count);
                            break;
                        }
                        int seed = CipherSeed.value();
                        short key = (short) ((seed | 0x148e) & (~seed | ~5262));
                        // decode the text for reason 2
                        int[] codePoints = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int raw = cursor.next();
                            CharCodec codec = CharCodec.of(raw);
                            int decoded = codec.decode(raw);
                            int sum = key;
                            // Running the carry loop with key as both operands doubles it. For
                            // example, key 5 gives 10.
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // offset becomes sum + key, which is three times key, before count is
                            // added below.
                            int offset = (sum & key) + (sum | key);
                            int addend = count;
                            while (addend != 0) {
                                int partial = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = partial;
                            }
                            codePoints[count] = codec.encode(decoded - offset);
                            // Adds one to count through the same carry loop.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count ^ increment;
                                increment = (count & increment) << 1;
                                count = partial;
                            }
                        }
                        message = new String(codePoints, 0, count);
                        break;
                    }
                    int first = ReasonSeed.value();
                    int second = ReasonSeed.value();
                    // Status 1 takes its text from TextUnmasker with two XOR-derived keys instead
                    // of a local loop.
                    message = TextUnmasker.unmask("",
                            (short) ((first | 0x531d) & (~first | ~21277)), (short) (~7796 & second | ~second & 0x1e74));
                    break;
                }
            default:
                // If the selector matches neither case, reasonToString and formatCharacteristic
                // return null.
                return null;
        }
        return message;
    }

    public static String reasonToString(int status) {
        return (String) dispatchStatic(1040920, status);
    }

    public static String formatCharacteristic(BluetoothGattCharacteristic characteristic, int status) {
        // The characteristic and status are passed in the order case 9 reads them from args.
        return (String) dispatchStatic(134715, characteristic, status);
    }

    // 1 returns the characteristic, 2 the status.
    private Object select(int i, Object... objArr) {
        Object result;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                result = characteristic;
                break;
            case 2:
                result = status;
                break;
            default:
                // A selector that matches neither case returns null.
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        // The selector only yields the characteristic if it reduces to case 1; otherwise this
        // returns null.
        return (BluetoothGattCharacteristic) select(869467);
    }

    public int getStatus() {
        // The result is unboxed to int, so a selector that reaches the default case would throw
        // NullPointerException.
        return (Integer) select(367382);
    }

    /**
     * Retained only in source, so nothing can read it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Reason {}
}
