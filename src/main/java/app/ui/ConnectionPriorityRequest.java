/*
 * Requests a connection priority on a BluetoothGatt connection as a GATT operation typed to Long,
 * and builds an observable for its completion from a stored timing. Each public method passes a
 * fixed int key to runTask. runTask takes the key modulo (RandomSource.nextInt3() XOR 0xbe4e639f)
 * and switches on the remainder, so which case runs depends on what nextInt3 returns. Remainders
 * with no case go to the superclass dispatch. The static lookupText follows the same scheme to
 * produce the priority name used in the string form.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.RequiresApi;

import bleshadow.javax.inject.Inject;

/**
 * Request connection priority.
 */
public class ConnectionPriorityRequest extends BleGattOperation<Long> {

    /**
     * Priority value handed to requestConnectionPriority and named in the string form.
     */
    public final int priority;
    /**
     * Holds globalTiming, not the timing given to the superclass; its timeout, retries and delay
     * shape the observable, and it is appended to the string form.
     */
    public final Timeout2 timing;

    /**
     * Constructor requiring priority and other dependencies.
     * @param callback BLE callback.
     * @param connection GATT connection.
     * @param timing timing params for operation
     * @param priority connection priority to request
     * @param globalTiming timing used when observing the result
     */
    @Inject
    public ConnectionPriorityRequest(GattCallback callback, BluetoothGatt connection, Timeout2 timing, int priority,
            Timeout2 globalTiming) {
        // The per-operation timing goes to the superclass together with StringToken.DEFAULT_TOKEN;
        // the superclass takes the connection before the callback, the reverse of this
        // constructor.
        super(connection, callback, StringToken.DEFAULT_TOKEN, timing);
        this.priority = priority;
        this.timing = globalTiming;
    }

    public static String priorityName(int priority) {
        // Yields null when lookupText's reduced key matches no case.
        return (String) lookupText(36747, priority);
    }

    @Override
    public String toString() {
        return (String) runTask(989264);
    }

    @Override
    @RequiresApi(21)
    public boolean execute(BluetoothGatt connection) {
        // The result is unboxed, so a null from runTask throws NullPointerException here;
        // RequiresApi(21) matches the API level that added
        // BluetoothGatt.requestConnectionPriority.
        return (Boolean) runTask(281662, connection);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return runTask(key, args);
    }

    @Override
    public Observable6<Long> observe(GattCallback callback) {
        // The callback is passed into runTask, but the observable is built only from the stored
        // timing's values.
        return (Observable6) runTask(330645, callback);
    }

    public static Object lookupText(int key, Object... args) {
        // Java's % keeps the dividend's sign, so a positive key gives a remainder of zero or more;
        // a divisor of zero would throw ArithmeticException.
        int hash2 = key % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (hash2) {
            case 9: {
                int token = (Integer) args[0];
                String text;
                // The token selects the text source: 0 uses ComposeHelpers.decryptString, 2 runs
                // the inline loop below, and any other value uses PairDecoder.
                if (token != 0) {
                    if (token != 2) {
                        short firstKey = (short) (KeySource.nextKey() ^ 0x48d8);
                        int secondSeed = KeySource.nextKey();
                        // The second key is secondSeed XOR 0x3957, written as (~k & s) | (~s & k).
                        text = PairDecoder.decode("", firstKey,
                                (short) (~14679 & secondSeed | ~secondSeed & 0x3957));
                    } else {
                        int keySeed2 = PcgRandom.getSeedInt();
                        short shifted2 = (short) (~27432 & keySeed2 | ~keySeed2 & 0x6b28);
                        int maskSeed2 = PcgRandom.getSeedInt();
                        // (m | k) & (~m | ~k) equals m XOR k, so this key is maskSeed2 XOR 0x62b;
                        // the key above is keySeed2 XOR 0x6b28 in the other XOR form.
                        short maskKey2 = (short) ((maskSeed2 | 0x62b) & (~maskSeed2 | ~1579));
                        // One slot per UTF-16 char is enough because a string never has more code
                        // points than chars; idx2 counts the slots actually filled.
                        int[] codes = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int idx2 = 0;
                        while (cursor2.hasNext()) {
                            int point = cursor2.nextCodePoint();
                            CodeUnit unit = CodeUnit.forCodePoint(point);
                            int width = unit.width(point);
                            int offset = idx2 * maskKey2;
                            // The starting value is (idx2 * maskKey2) XOR shifted2.
                            int sum = (offset | shifted2) & (~offset | ~shifted2);
                            // add without the + operator
                            while (width != 0) {
                                int partial = sum ^ width;
                                // Example: sum 5 and width 3 give partial 6 with carry 2, then 4
                                // with carry 4, then 0 with carry 8, then 8 with carry 0, so sum
                                // ends at 8.
                                width = (sum & width) << 1;
                                sum = partial;
                            }
                            codes[idx2] = unit.toChar(sum);
                            idx2++;
                        }
                        // Only the first idx2 codes form the text.
                        text = new String(codes, 0, idx2);
                    }
                } else {
                    int nameSeed = IntKeySource.nextIntKey();
                    text = ComposeHelpers.decryptString("", (short) (~14076 & nameSeed | ~nameSeed & 0x36fc));
                }
                return text;
            }
            default:
                // Remainders other than 9 yield null, which priorityName passes on.
                return null;
        }
    }

    private Object runTask(int key, Object... args) {
        // Same reduction as lookupText; case 3 builds the observable, case 4 issues the request
        // and case 9584 builds the string form.
        int hash2 = key % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (hash2) {
            case 3: {
                GattCallback callback = (GattCallback) args[0];
                return Observable6.create(timing.timeout, timing.retries, timing.delay);
            }
            case 4: {
                BluetoothGatt connection = (BluetoothGatt) args[0];
                // requestConnectionPriority reports whether the request was started; the boolean
                // is boxed for the Object return.
                return connection.requestConnectionPriority(priority);
            }
            case 9584: {
                StringBuilder builder = new StringBuilder();
                int keySeed = RandomSource.nextInt3();
                // (s | k) & (~s | ~k) is s XOR k, so baseKey is keySeed XOR 0x2aca and stepKey
                // below is maskSeed XOR 0x3e06, each cut to a short.
                short baseKey = (short) ((keySeed | 0x2aca) & (~keySeed | ~10954));
                int maskSeed = RandomSource.nextInt3();
                short stepKey = (short) ((maskSeed | 0x3e06) & (~maskSeed | ~15878));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.nextCodePoint();
                    CodeUnit unit = CodeUnit.forCodePoint(point);
                    int width = unit.width(point);
                    // Key table entries are reused cyclically by index; a zero-length table would
                    // make this % throw ArithmeticException.
                    short letter = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int sum = index * stepKey;
                    int addend = baseKey;
                    // This carry loop adds baseKey to index * stepKey without the + operator.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The inner expression is letter XOR sum, so each code is width minus (letter
                    // XOR sum).
                    codes[index] = unit.toChar(width - ((letter | sum) & (~letter | ~sum)));
                    // (i & 1) + (i | 1) equals i + 1: for 4 it gives 0 + 5 = 5, and for 5 it gives
                    // 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                // The string form is built in this order: prefix text, superclass string,
                // separator, priority name, tail text, timing, then a closing brace.
                StringBuilder withPrefix = builder.append(new String(codes, 0, index)).append(super.toString());
                int firstSeed = SeederB.getSeedInt();
                int secondSeed = SeederB.getSeedInt();
                StringBuilder withPriority = withPrefix.append(TextDecoder.decodeString("",
                        (short) ((firstSeed | 0x464b) & (~firstSeed | ~17995)),
                        (short) (~17407 & secondSeed | ~secondSeed & 0x43ff)))
                        .append(priorityName(priority));
                int tailSeed = ShiftSource.nextValue();
                // 0xffffd403 is -11261 as an int, so tailKey is tailSeed XOR 0xffffd403 truncated
                // to a short.
                short tailKey = (short) ((tailSeed | 0xffffd403) & (~tailSeed | ~-11261));
                int tailMaskSeed = ShiftSource.nextValue();
                // ~-520 is 0x207, so this sets exactly the bits where tailMaskSeed and 0x207
                // agree, which is tailMaskSeed XOR ~0x207.
                short tailOffset = (short) (~-520 & tailMaskSeed | ~tailMaskSeed & ~0x207);
                int[] tailCodes = new int["".length()];
                StringCursor tailCursor = new StringCursor("");
                int tailIndex = 0;
                while (tailCursor.hasNext()) {
                    int point = tailCursor.nextCodePoint();
                    CodeUnit unit = CodeUnit.forCodePoint(point);
                    int width = unit.width(point);
                    int sum = tailKey;
                    int addend = tailIndex;
                    // The two carry loops compute tailKey + tailIndex + width, and tailOffset is
                    // then subtracted from that sum.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (width != 0) {
                        int partial = sum ^ width;
                        width = (sum & width) << 1;
                        sum = partial;
                    }
                    tailCodes[tailIndex] = unit.toChar(sum - tailOffset);
                    tailIndex = (tailIndex & 1) + (tailIndex | 1);
                }
                return withPriority.append(new String(tailCodes, 0, tailIndex)).append(timing).append('}')
                        .toString();
            }
            default:
                // The superclass receives the reduced remainder, not the original key.
                return super.dispatch(hash2, args);
        }
    }
}
