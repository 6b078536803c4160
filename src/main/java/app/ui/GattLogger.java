/*
 * Formats Bluetooth GATT values for logs and writes log lines about GATT events and connection
 * objects. Each public static method passes its arguments, boxed into an Object array, to dispatch
 * with a fixed integer code. dispatch reduces that code by a modulus built from CipherMask.value()
 * and runs the case whose casts match those arguments. Most logging cases first check an AppLog
 * level and return null when it is off. They then build a message from deviceAddress and text
 * decoded at run time, and pass it to AppLog with the raw values. HEX_DIGITS is set once during
 * class initialization and is the only static state; the hex formatter reads it.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

public class GattLogger {

    /**
     * Digit table indexed by nibble values 0 to 15 in the byte-array branch, so it must hold at
     * least 16 characters. Because the field is final it is assigned once, but as a public array
     * its elements stay writable by any caller.
     */
    public static final char[] HEX_DIGITS;

    static {
        // Filled during class initialization, before any formatting can run. Each of the two
        // CharTableDecoder keys is one CipherSeed.value() read XORed with its own constant,
        // truncated to a short.
        int first = CipherSeed.value();
        int second = CipherSeed.value();
        HEX_DIGITS = CharTableDecoder.decode("", (short) (first ^ 0x666A), (short) (second ^ 0x7E7A)).toCharArray();
    }

    /**
     * The array goes in an explicit Object[] so args[0] holds the byte[] itself. The cast on the
     * result assumes the selected branch returns a String.
     */
    public static String bytesToHexString(byte[] bytes) {
        return (String) dispatch(367383, new Object[]{bytes});
    }

    /**
     * The result depends on the current AppLog level, so the same name can log differently at
     * different levels.
     */
    public static String formatName(String name) {
        return (String) dispatch(453107, name);
    }

    /**
     * Returns the device address passed through formatName, so addresses follow the same
     * level-based rewriting as names.
     */
    public static String deviceAddress(BluetoothGatt gatt) {
        return (String) dispatch(61234, gatt);
    }

    /**
     * Boolean and int arguments are autoboxed here. The dispatch branches unbox them with casts,
     * so the argument order must match the order the branch reads args.
     */
    public static void logCharacteristic(String gid, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean connected) {
        dispatch(97980, gid, gatt, characteristic, connected);
    }

    public static void logCharacteristicValue(String gid, BluetoothGatt gatt, int status, BluetoothGattCharacteristic characteristic, boolean connected) {
        dispatch(698032, gid, gatt, status, characteristic, connected);
    }

    public static void logDescriptor(String gid, BluetoothGatt gatt, int status, BluetoothGattDescriptor descriptor, boolean connected) {
        dispatch(134717, gid, gatt, status, descriptor, connected);
    }

    public static void logMtu(String gid, BluetoothGatt gatt, int mtu) {
        dispatch(281666, gid, gatt, mtu);
    }

    /**
     * The four ints travel in the order mtu, up, down, timeout. The receiving branch reads them as
     * args[2] to args[5] under its own local names.
     */
    public static void logGattParams(String gid, BluetoothGatt gatt, int mtu, int up, int down, int timeout) {
        dispatch(869479, gid, gatt, mtu, up, down, timeout);
    }

    public static void logConnectionParams(String gid, BluetoothGatt gatt, int status, int priority) {
        dispatch(918459, gid, gatt, status, priority);
    }

    /**
     * Builds a CharacteristicInfo from the characteristic's UUID and value with no log-level
     * check, so it always returns an object for a non-null characteristic.
     */
    public static CharacteristicInfo wrapCharacteristic(BluetoothGattCharacteristic characteristic, boolean intermediateResult) {
        return (CharacteristicInfo) dispatch(134726, characteristic, intermediateResult);
    }

    public static CharacteristicInfo wrapDescriptor(BluetoothGattDescriptor descriptor, boolean intermediateResult) {
        return (CharacteristicInfo) dispatch(538845, descriptor, intermediateResult);
    }

    /**
     * Each UUID goes through uuidToString, so the set's text obeys the same detail-level rule as a
     * single UUID.
     */
    public static String uuidSetToString(Set<UUID> uuids) {
        return (String) dispatch(195942, uuids);
    }

    public static String uuidToString(UUID uuid) {
        return (String) dispatch(1004179, uuid);
    }

    /**
     * from and to are autoboxed to Long; the branch logs their difference, not either raw value.
     */
    public static void logElapsed(ResultSource2 connection, long from, long to) {
        dispatch(489854, connection, from, to);
    }

    public static void logCreated(ResultSource2 connection) {
        dispatch(526593, connection);
    }

    public static void logReleased(ResultSource2 connection) {
        dispatch(538840, connection);
    }

    public static void logConnected(ResultSource2 connection) {
        dispatch(600071, connection);
    }

    public static void logRecycled(ResultSource2 connection) {
        dispatch(391890, connection);
    }

    public static void logDetached(ResultSource2 connection) {
        dispatch(416383, connection);
    }

    // Every public member routes through here; the remainder of the code selects the branch.
    public static Object dispatch(int code, Object... args) {
        // The divisor is 0xBE4E639F XORed with CipherMask.value(). Java's % keeps the sign of the
        // dividend, and every code passed from this class is positive, so the remainder is never
        // negative. Any remainder without a case label falls to default and yields null.
        switch (code % (0xBE4E639F ^ CipherMask.value())) {

            case 3: { // bytesToHexString
                byte[] value = (byte[]) args[0];
                // String.valueOf on a null Object gives the text "null", so a null array logs as
                // that word rather than throwing.
                if (value == null) return String.valueOf((Object) null);
                // With logging off, the hex work is skipped and a fixed decoded text is returned
                // instead.
                if (!AppLog.isEnabled()) return StringDecoder5.decodeText("", (short) (CipherSalt.value() ^ 0x31BF));
                int len = value.length;
                // This branch is required. For len 0 the size formula below gives 0*2 + (-1)*2 + 2
                // = 0, and writing out[0] into a zero-length array would throw.
                if (len == 0) {
                    short key = (short) (CipherSalt.value() ^ 0x1ED3);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        FieldCodec codec = FieldCodec.forCode(cp);
                        // Each code point is mapped through its FieldCodec. The value decoded is
                        // the codec offset minus three times the key plus the character's
                        // position, so identical input characters decode differently at different
                        // positions.
                        chars[n] = codec.decode(codec.offset(cp) - (key + key + key + n));
                        n++;
                    }
                    return new String(chars, 0, n);
                }
                // Two digits per byte, two separator characters (comma and space) between
                // neighbours, and two brackets. For 3 bytes that is 6 + 4 + 2 = 12 characters, the
                // length of a pattern like [xx, xx, xx].
                char[] out = new char[len * 2 + (len - 1) * 2 + 2];
                for (int i = 0; i < len; i++) {
                    byte b = value[i];
                    // Each byte owns a 4-character slot starting at 4i+1, after the opening
                    // bracket. Byte 0 uses indexes 1 and 2, and byte 1 uses 5 and 6.
                    int pos = i * 2 + i * 2 + 1;
                    // Masking with 0xFF before the shift stops sign extension. For byte 0xFF
                    // (value -1), -1 & 0xFF = 255, and 255 >>> 4 = 15, so the high digit is
                    // HEX_DIGITS[15] rather than an out-of-range index.
                    out[pos] = HEX_DIGITS[(b & 0xFF) >>> 4];
                    // The low nibble needs no sign handling, because & 0xF always yields 0 to 15.
                    // For 0x1A it yields 10, and the high nibble above yields 1.
                    out[pos + 1] = HEX_DIGITS[b & 0xF];
                }
                // Separators fill positions 4i+3 and 4i+4, the gap between byte i and byte i+1.
                // The loop stops one short so no separator follows the last byte.
                for (int i = 0; i < len - 1; i++) {
                    int pos = (i * 2) + 1 + i * 2;
                    out[pos + 2] = ',';
                    out[pos + 3] = ' ';
                }
                out[0] = '[';
                // For n bytes the last digit lands at 4n-2, so the closing bracket at 4n-1 is
                // exactly the final slot. For bytes 0x1A and 0xFF the result is [, HEX_DIGITS[1],
                // HEX_DIGITS[10], comma, space, HEX_DIGITS[15], HEX_DIGITS[15], ].
                out[out.length - 1] = ']';
                return new String(out);
            }

            case 4: { // deviceAddress
                BluetoothGatt gatt = (BluetoothGatt) args[0];
                // A null gatt returns fixed decoded text instead of dereferencing getDevice().
                if (gatt == null) {
                    int first = CipherShift.value();
                    int second = CipherShift.value();
                    return UomScreenKt.unscramble("", (short) (first ^ 0x2330), (short) (second ^ 0x6777));
                }
                // This calls the public formatName wrapper, which re-enters dispatch. The address
                // is therefore rewritten or wrapped exactly as names are.
                return formatName(gatt.getDevice().getAddress());
            }

            case 5: { // formatName
                String name = (String) args[0];
                // A null name returns fixed decoded text, before any level check or substring
                // call.
                if (name == null) return PhotoPickerScreen.decodeString("", (short) (CipherSalt.value() ^ 0x6FB0));
                int level = AppLog.getLevel();
                // At DEBUG level only the first 15 characters of the name are kept, and a decoded
                // suffix is appended after them.
                if (level == android.util.Log.DEBUG) {
                    StringBuilder masked = new StringBuilder().append(name.substring(0, 15));
                    short key = (short) (CipherSalt.value() ^ 0x1D94);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        FieldCodec codec = FieldCodec.forCode(cp);
                        // Here the position-dependent term is the key plus the index, added to the
                        // codec offset rather than subtracted.
                        chars[n] = codec.decode(key + n + codec.offset(cp));
                        n++;
                    }
                    name = masked.append(new String(chars, 0, n)).toString();
                } else if (level == Integer.MAX_VALUE) {
                    short key = (short) (CipherMask.value() ^ 0xCCB);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        FieldCodec codec = FieldCodec.forCode(cp);
                        chars[n] = codec.decode(key + key + key + n + codec.offset(cp));
                        n++;
                    }
                    name = new String(chars, 0, n);
                }
                int __k = HashConstants.getHash();
                short __o = (short) (__k ^ 0x1495);
                // The rewritten or original name is the only argument given to String.format. The
                // pattern comes from PairSensorScreens with a key derived from
                // HashConstants.getHash().
                return String.format(PairSensorScreens.getMessage("", __o), name);
            }

            case 6: { // uuidSetToString
                Set<UUID> uuids = (Set<UUID>) args[0];
                // The array is sized once from size(), and iteration fills it in the set's own
                // iteration order. The element order in the output therefore follows the set
                // implementation.
                String[] values = new String[uuids.size()];
                int c = 0;
                for (UUID uuid : uuids) {
                    values[c++] = uuidToString(uuid);
                }
                // Arrays.toString wraps the entries in brackets with comma-space separators, and
                // gives [] for an empty set.
                return Arrays.toString(values);
            }

            case 7: { // uuidToString
                UUID uuid = (UUID) args[0];
                // The full UUID text appears only when the detail level equals VERBOSE. Otherwise
                // fixed decoded text stands in for every UUID.
                if (AppLog.getDetailLevel() == android.util.Log.VERBOSE) {
                    return uuid.toString();
                }
                int first = CipherSalt.value();
                return ActivityDetailHandler.decode("", (short) (first ^ 0x3534), (short) (CipherSalt.value() ^ 0x1ADF));
            }

            case 8: { // logMtu
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                int mtu = (Integer) args[2];
                // Below INFO the branch returns before building any text, so no decoding or
                // address formatting runs.
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                StringBuilder message = new StringBuilder().append(deviceAddress(gatt));
                short prefixKey = (short) (CipherSeed.value() ^ 0x3493);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLen = 0;
                while (prefixCursor.hasNext()) {
                    int cp = prefixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // The prefix key is added twice plus the character's position before decoding.
                    prefixChars[prefixLen] = codec.decode(codec.offset(cp) + prefixKey + prefixKey + prefixLen);
                    prefixLen++;
                }
                message.append(new String(prefixChars, 0, prefixLen));
                short suffixBase = (short) (CipherStep.value() ^ 0x3AFC);
                short suffixShift = (short) (CipherStep.value() ^ 0xDBC);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLen = 0;
                while (suffixCursor.hasNext()) {
                    int cp = suffixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // The suffix uses two separate CipherStep reads, a base and a shift, both
                    // added along with the position.
                    suffixChars[suffixLen] = codec.decode(suffixBase + suffixLen + codec.offset(cp) + suffixShift);
                    suffixLen++;
                }
                // The mtu is passed as a separate argument to AppLog.write instead of being
                // concatenated into the text.
                AppLog.write(message.append(new String(suffixChars, 0, suffixLen)).toString(), gid, mtu);
                return null;
            }

            case 9: { // logConnectionParams
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                int status = (Integer) args[2];
                int priority = (Integer) args[3];
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                String dev = deviceAddress(gatt);
                int firstKey = CipherBase.value();
                // The three decoded pieces use three different decoders and keys. They are joined
                // in this order after the device address.
                String first = TextUnmasker.unmask("", (short) (firstKey ^ 0xFFFF9F60));
                int secondKey = CipherBase.value();
                // The bitwise NOT applies to the XOR result, and the short cast then keeps only
                // the low 16 bits.
                String second = TextShifter.unshift("", (short) ~(secondKey ^ 0x3940));
                short thirdBase = (short) (CipherShift.value() ^ 0x228C);
                int thirdKey = CipherShift.value();
                AppLog.write(dev + first + second
                        + PairKeyDecoder.decode("", thirdBase, (short) (thirdKey ^ 0x2B40)), gid, status, priority);
                return null;
            }

            case 10: { // logCharacteristicValue
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                int status = (Integer) args[2];
                BluetoothGattCharacteristic c = (BluetoothGattCharacteristic) args[3];
                boolean connected = (Boolean) args[4];
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                // The info object is built only after the INFO check, so the characteristic's
                // value is not read when logging is off.
                CharacteristicInfo info = new CharacteristicInfo(c.getUuid(), c.getValue(), connected);
                StringBuilder message = new StringBuilder().append(deviceAddress(gatt));
                short prefixBase = (short) (CipherMask.value() ^ 0x6431);
                short prefixStep = (short) (CipherMask.value() ^ 0x53AB);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLen = 0;
                while (prefixCursor.hasNext()) {
                    int cp = prefixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Multiplication binds tighter than XOR, so the key is (position * step) XOR
                    // base, added to the codec offset.
                    prefixChars[prefixLen] = codec.decode((prefixLen * prefixStep ^ prefixBase) + codec.offset(cp));
                    prefixLen++;
                }
                message.append(new String(prefixChars, 0, prefixLen));
                short middleKey = (short) (CipherSeed.value() ^ 0x4620);
                int[] middleChars = new int["".length()];
                StringCursor middleCursor = new StringCursor("");
                int middleLen = 0;
                while (middleCursor.hasNext()) {
                    int cp = middleCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    middleChars[middleLen] = codec.decode(codec.offset(cp) - (middleKey + middleLen));
                    middleLen++;
                }
                message.append(new String(middleChars, 0, middleLen));
                short suffixBase = (short) (CipherBase.value() ^ 0xFFFFF2B9);
                short suffixStep = (short) ~(CipherBase.value() ^ 0x279E);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLen = 0;
                while (suffixCursor.hasNext()) {
                    int cp = suffixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Masks cycle through ParcelUtils.KEYS by position modulo its length. With 4
                    // keys, position 5 uses KEYS[1]. KEYS must therefore be non-empty.
                    short mask = ParcelUtils.KEYS[suffixLen % ParcelUtils.KEYS.length];
                    int mix = suffixLen * suffixStep + suffixBase;
                    // The subtracted amount is (position * step + base) XORed with that position's
                    // mask.
                    suffixChars[suffixLen] = codec.decode(codec.offset(cp) - (mix ^ mask));
                    suffixLen++;
                }
                // status and the CharacteristicInfo follow gid as separate arguments, so the value
                // bytes reach the log separately from the decoded text.
                AppLog.write(message.append(new String(suffixChars, 0, suffixLen)).toString(), gid, status, info);
                return null;
            }

            case 11: { // logDescriptor
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                int status = (Integer) args[2];
                BluetoothGattDescriptor desc = (BluetoothGattDescriptor) args[3];
                boolean connected = (Boolean) args[4];
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                // Descriptors are wrapped in the same CharacteristicInfo type as characteristics,
                // using the descriptor's own UUID and value.
                CharacteristicInfo info = new CharacteristicInfo(desc.getUuid(), desc.getValue(), connected);
                StringBuilder message = new StringBuilder().append(deviceAddress(gatt));
                short prefixBase = (short) (CipherOffset.value() ^ 0x922);
                short prefixShift = (short) (CipherOffset.value() ^ 0x2ED);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLen = 0;
                while (prefixCursor.hasNext()) {
                    int cp = prefixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Subtracts base plus position, then adds a second CipherOffset-derived shift.
                    prefixChars[prefixLen] = codec.decode(codec.offset(cp) - (prefixBase + prefixLen) + prefixShift);
                    prefixLen++;
                }
                message.append(new String(prefixChars, 0, prefixLen));
                short middleBase = (short) (HashConstants.getHash() ^ 0x2DD8);
                short middleShift = (short) (HashConstants.getHash() ^ 0x1D16);
                int[] middleChars = new int["".length()];
                StringCursor middleCursor = new StringCursor("");
                int middleLen = 0;
                while (middleCursor.hasNext()) {
                    int cp = middleCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Both keys come from separate HashConstants.getHash() calls: base plus
                    // position is added, and the shift is subtracted.
                    middleChars[middleLen] = codec.decode(middleBase + middleLen + codec.offset(cp) - middleShift);
                    middleLen++;
                }
                message.append(new String(middleChars, 0, middleLen));
                int suffixKey = CipherSalt.value();
                // The final piece comes from StringDecoder5 in one call rather than from an inline
                // loop.
                message.append(StringDecoder5.decodeText("", (short) (suffixKey ^ 0x3087)));
                AppLog.write(message.toString(), gid, status, info);
                return null;
            }

            case 12: { // logCharacteristic
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                BluetoothGattCharacteristic c = (BluetoothGattCharacteristic) args[2];
                boolean connected = (Boolean) args[3];
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                // The boolean is stored in the info object alongside the UUID and value.
                CharacteristicInfo info = new CharacteristicInfo(c.getUuid(), c.getValue(), connected);
                StringBuilder message = new StringBuilder().append(deviceAddress(gatt));
                message.append(StringDecoder4.decode("", (short) (CipherSalt.value() ^ 0x576D)));
                short suffixBase = (short) (CipherStep.value() ^ 0x5596);
                short suffixStep = (short) (CipherStep.value() ^ 0x5587);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLen = 0;
                while (suffixCursor.hasNext()) {
                    int cp = suffixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Uses the same (position * step) XOR base pattern as the prefix in the
                    // characteristic-value branch, but subtracted.
                    suffixChars[suffixLen] = codec.decode(codec.offset(cp) - (suffixLen * suffixStep ^ suffixBase));
                    suffixLen++;
                }
                AppLog.write(message.append(new String(suffixChars, 0, suffixLen)).toString(), gid, info);
                return null;
            }

            case 13: { // logGattParams
                String gid = (String) args[0];
                BluetoothGatt gatt = (BluetoothGatt) args[1];
                // These locals read args[2] to args[5], the four ints the wrapper passes in its
                // mtu, up, down, timeout order.
                int connInterval = (Integer) args[2];
                int maxForward = (Integer) args[3];
                int maxReverse = (Integer) args[4];
                int timeout = (Integer) args[5];
                if (!AppLog.isEnabled(android.util.Log.INFO)) return null;
                StringBuilder message = new StringBuilder().append(deviceAddress(gatt));
                short prefixKey = (short) (CipherSeed.value() ^ 0xB18);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLen = 0;
                while (prefixCursor.hasNext()) {
                    int cp = prefixCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    prefixChars[prefixLen] = codec.decode((prefixKey ^ prefixLen) + codec.offset(cp));
                    prefixLen++;
                }
                message.append(new String(prefixChars, 0, prefixLen));
                short middleKey = (short) (CipherMask.value() ^ 0x760E);
                int[] middleChars = new int["".length()];
                StringCursor middleCursor = new StringCursor("");
                int middleLen = 0;
                while (middleCursor.hasNext()) {
                    int cp = middleCursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    middleChars[middleLen] = codec.decode(middleKey + middleKey + middleKey + middleLen + codec.offset(cp));
                    middleLen++;
                }
                message.append(new String(middleChars, 0, middleLen));
                int suffixKey = CipherSeed.value();
                message.append(MessageDecoder.decode("", (short) (suffixKey ^ 0x4413)));
                // Derived values are logged beside the raw ones. The fourth argument times 1.25
                // (24 gives 30.0) follows it, and the sixth times 10 (500 gives 5000.0) follows
                // it. The fifth argument is logged once, unscaled.
                AppLog.write(message.toString(), gid, connInterval, maxForward, maxForward * 1.25F,
                        maxReverse, timeout, timeout * 10.0F);
                return null;
            }

            case 14: { // logElapsed
                ResultSource2 connection = (ResultSource2) args[0];
                long from = (Long) args[1];
                long to = (Long) args[2];
                // Connection lifecycle lines use DEBUG rather than INFO, so they need a finer
                // level to appear.
                if (!AppLog.isEnabled(android.util.Log.DEBUG)) return null;
                // The class's simple name and its identity hash tell instances apart without
                // calling the object's own toString or hashCode. The third entry is the elapsed
                // difference, so from 100 and to 350 log 250.
                Object[] details = {
                        connection.getClass().getSimpleName(),
                        System.identityHashCode(connection),
                        (to - from)
                };
                int key = HashConstants.getHash();
                AppLog.d(PairSensorScreens.getMessage("", (short) (key ^ 0x3B8D)), details);
                return null;
            }

            case 15: { // logCreated
                ResultSource2 connection = (ResultSource2) args[0];
                if (!AppLog.isEnabled(android.util.Log.DEBUG)) return null;
                Object[] details = {
                        connection.getClass().getSimpleName(),
                        System.identityHashCode(connection),
                };
                short base = (short) (CipherSeed.value() ^ 0x5B15);
                short shift = (short) (CipherSeed.value() ^ 0x5CA4);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Subtracts base plus position, then subtracts a second CipherSeed-derived
                    // shift.
                    chars[n] = codec.decode(codec.offset(cp) - (base + n) - shift);
                    n++;
                }
                AppLog.d(new String(chars, 0, n), details);
                return null;
            }

            case 16: { // logReleased
                ResultSource2 connection = (ResultSource2) args[0];
                if (!AppLog.isEnabled(android.util.Log.DEBUG)) return null;
                Object[] details = {
                        connection.getClass().getSimpleName(),
                        System.identityHashCode(connection),
                };
                int key = CipherMask.value();
                // Same two details as the creation branch, with a different decoded pattern.
                AppLog.d(FormatDecoder.decode("", (short) (key ^ 0x2971)), details);
                return null;
            }

            case 17: { // logConnected
                // This branch has no level check and logs the connection object itself, not its
                // class name and identity hash.
                Object[] details = {(ResultSource2) args[0]};
                int first = CipherBase.value();
                int second = CipherBase.value();
                // Each key is the bitwise NOT of one CipherBase read XORed with a constant,
                // truncated to a short.
                AppLog.write(DualKeyDecoder.decode("", (short) ~(first ^ 0x6E6), (short) ~(second ^ 0x6A1A)), details);
                return null;
            }

            case 18: { // logRecycled
                ResultSource2 connection = (ResultSource2) args[0];
                // Recycling is logged only at VERBOSE, through writeTagged instead of AppLog.d.
                if (!AppLog.isEnabled(android.util.Log.VERBOSE)) return null;
                Object[] details = {
                        connection.getClass().getSimpleName(),
                        System.identityHashCode(connection),
                };
                int key = CipherShift.value();
                AppLog.writeTagged(TextUnmasker.unmask("", (short) (key ^ 0x38E0)), details);
                return null;
            }

            case 19: { // logDetached
                ResultSource2 connection = (ResultSource2) args[0];
                if (!AppLog.isEnabled(android.util.Log.DEBUG)) return null;
                Object[] details = {
                        connection.getClass().getSimpleName(),
                        System.identityHashCode(connection),
                };
                short base = (short) (CipherSalt.value() ^ 0x17E4);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    FieldCodec codec = FieldCodec.forCode(cp);
                    // Same cycling mask scheme as the characteristic-value suffix, but with step
                    // 1: the subtracted amount is (base + position) XOR the position's mask.
                    short mask = ParcelUtils.KEYS[n % ParcelUtils.KEYS.length];
                    int mix = base + n;
                    chars[n] = codec.decode(codec.offset(cp) - (mix ^ mask));
                    n++;
                }
                AppLog.d(new String(chars, 0, n), details);
                return null;
            }

            case 20: { // wrapCharacteristic
                BluetoothGattCharacteristic c = (BluetoothGattCharacteristic) args[0];
                boolean intermediateResult = (Boolean) args[1];
                // Unlike the logging branches, this builds the info object with no level check and
                // returns it to the caller.
                return new CharacteristicInfo(c.getUuid(), c.getValue(), intermediateResult);
            }

            case 21: { // wrapDescriptor
                BluetoothGattDescriptor d = (BluetoothGattDescriptor) args[0];
                boolean intermediateResult = (Boolean) args[1];
                return new CharacteristicInfo(d.getUuid(), d.getValue(), intermediateResult);
            }

            default:
                // Returning null here means the wrappers that cast the result get null.
                return null;
        }
    }
}
