/*
 * Holds a byte sequence and builds it from ints, hex-like text split by a pattern, or text mapped
 * through a character table, with slicing, concatenation, length prefixing and big-endian integer
 * reads. Every public method forwards a fixed opcode to one of two switch dispatchers, and the
 * remainder of that opcode by a value computed at run time picks the case. Instance cases read the
 * shared data array. Factory cases build fresh arrays and mostly pass them to the non-copying
 * constructor, so the new object owns its array. Bad input ends in IllegalArgumentException or
 * IllegalStateException with a message built at run time.
 */
package app.ui;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Attribute implements Serializable {
    public static final int ZERO = 0;
    /**
     * Final only as a reference: any holder can change the bytes, and that also changes the
     * results of equals and hashCode.
     */
    public final byte[] data;
    /**
     * Filled once by the static initializer. A character's index in this table becomes its byte in
     * the text-to-bytes factory case, so indices above 127 turn into negative bytes.
     */
    public static final char[] ALPHABET;

    /**
     * With copy false the caller's array is shared, and later writes to it show through this
     * object. A null array is rejected before anything is stored.
     */
    public Attribute(boolean copy, byte... bytes) {
        if (bytes == null) throw new IllegalArgumentException(StringDecoder4.decode("", (short) (0x63f5 ^ SeedProvider4.nextInt3())));
        if (copy) {
            this.data = new byte[bytes.length];
            System.arraycopy(bytes, 0, this.data, 0, bytes.length);
        } else this.data = bytes;
    }

    /**
     * Always copies, so callers may reuse their array afterwards.
     */
    public Attribute(byte... bytes) {
        this(true, bytes);
    }

    /**
     * Forwards an index to the instance dispatcher. Cases 1 and 16 use it for part of their
     * result.
     */
    private int byteAt(final int i) {
        return (int) dispatch(710284, i);
    }

    public static Attribute ofInt(final int i, final int i1) {
        return (Attribute) dispatchStatic(1028686, i, i1);
    }

    public static Attribute ofPair(final String s, final String s1) {
        return (Attribute) dispatchStatic(747025, s, s1);
    }

    public static Attribute wrap(final byte... bytes) {
        return (Attribute) dispatchStatic(159218, new Object[]{bytes});
    }

    // Instance operations, selected by the remainder of the opcode
    private Object dispatch(int opcode, Object... args) {
        // The divisor is computed on every call. Cases missing from the switch fall to default and
        // return null.
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                // At most four bytes are handed to byteAt with the whole length as its argument.
                // Longer data fails with an IllegalStateException.
                if (data.length <= 4) {
                    return byteAt(data.length);
                }
                short key = (short) (PcgRandom.getSeedInt() ^ 0x60bd);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) + key + count);
                    count++;
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            case 2: {
                // Reads four bytes from index through slice and toInt. Example: length 6 and index
                // 2 gives end 6, which passes. Index 3 gives end 7 and throws. A negative index
                // throws through the second message.
                int index = (int) args[0];
                if (index >= 0) {
                    int end = index + 4;
                    if (data.length >= end) {
                        return slice(index, end).toInt();
                    }
                    short key = (short) (SeededRandom2.nextSecureInt() ^ 0x4ca2);
                    String encoded = "";
                    int[] codes = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (count ^ key));
                        count++;
                    }
                    throw new IllegalStateException(new String(codes, 0, count));
                }
                short key = (short) (SeedRandom.nextInt() ^ 0xfffff1e5);
                short offset = (short) (SeedRandom.nextInt() ^ 0xffffc200);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - offset);
                    count++;
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            case 3: {
                int index = (int) args[0];
                if (index < 0) {
                    int seed = RandomSource.nextInt3();
                    String message = MessageDecoder.decode("", (short) (seed ^ 0x7899), (short) (RandomSource.nextInt3() ^ 0x7b4b));
                    throw new IllegalStateException(message);
                }
                // Both bytes must lie inside the array. Padding with two leading zeros keeps the
                // value unsigned, so 0x01 0xFF reads as 511, not a negative number.
                if (data.length >= index + 2) {
                    // two bytes read as an unsigned big-endian value
                    return ByteBuffer.wrap(new byte[]{0, 0, data[index], data[index + 1]}).order(ByteOrder.BIG_ENDIAN).getInt();
                }
                short key = (short) (SeedProvider4.nextInt3() ^ 0x6bad);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) + key + key + count);
                    count++;
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            case 4: {
                // Masking with 0xff returns 0 to 255. An index out of range throws
                // ArrayIndexOutOfBoundsException.
                return data[(int) args[0]] & 0xff;
            }
            case 5: {
                Attribute other = (Attribute) args[0];
                if (other == null) {
                    throw new IllegalArgumentException(TextDecoder.decode("", (short) (RandomSource.nextInt3() ^ 0x511e)));
                }
                // The result is a new array that holds this object's bytes followed by the
                // other's, and neither input is changed.
                byte[] joined = new byte[data.length + other.data.length];
                System.arraycopy(data, 0, joined, 0, data.length);
                // toBytes is read for its contents, but only other.data.length bytes are copied.
                System.arraycopy(other.toBytes(), 0, joined, data.length, other.data.length);
                return new Attribute(false, joined);
            }
            case 6: {
                // Each int is cut to its low byte by the ints factory before it is appended.
                return concat(ofInts((int[]) args[0]));
            }
            case 7: {
                // From the given index to the end. An index equal to the length gives an empty
                // Attribute.
                return slice((int) args[0], data.length);
            }
            case 8: {
                // Arrays.copyOfRange throws when start is greater than end or start lies outside
                // the array. An end past the length pads with zero bytes.
                return new Attribute(false, Arrays.copyOfRange(data, (int) args[0], (int) args[1]));
            }
            case 9: {
                // Gives a separate copy, so writes to the returned array leave this object's bytes
                // alone.
                byte[] copy = new byte[data.length];
                System.arraycopy(data, 0, copy, 0, data.length);
                return copy;
            }
            case 10: {
                return data.length;
            }
            case 11: {
                // Each byte is boxed and formatted on its own with a pattern built per byte, and
                // the pieces are then joined by Arrays.toString.
                String[] parts = new String[data.length];
                for (int i = 0; i < data.length; i++) {
                    Object[] formatArgs = {data[i]};
                    short key = (short) (MersenneTwister.nextInt() ^ 0x6cf1);
                    String encoded = "";
                    int[] codes = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                        codes[count] = codec.fromCode(codec.toCode(ch) - ((key + count) ^ tableKey));
                        count++;
                    }
                    parts[i] = String.format(new String(codes, 0, count), formatArgs);
                }
                return Arrays.toString(parts);
            }
            case 12: {
                // Adds a two-byte big-endian length in front. A length of 5 gives 0x00 0x05
                // followed by the bytes. Lengths of 65536 or more keep only their low 16 bits.
                return ofInt(data.length, 2).concat(this);
            }
            case 16: {
                // the last n bytes as a big-endian value
                int n = (int) args[0];
                // n of zero reads nothing and returns 0 without touching the array.
                if (n == 0) {
                    return 0;
                }
                // Counts from the end: data of length 6 with n 3 starts at index 3. An n larger
                // than the length gives a negative index and fails in readByte.
                int index = data.length - n;
                if (n == 1) {
                    return readByte(index);
                }
                int rest = n - 1;
                // The first byte of the window is moved above the remaining n - 1 bytes, so with n
                // 3 it is shifted left by 16 bits.
                int high = readByte(index) << rest * 8;
                return byteAt(rest) | high;
            }
            case 1930: {
                Object other = args[0];
                if (this == other) {
                    return true;
                }
                // Comparing exact classes means a subclass instance never equals a plain
                // Attribute, even when the bytes match.
                if (other != null && getClass() == other.getClass()) {
                    return Arrays.equals(this.data, ((Attribute) other).data);
                }
                return false;
            }
            case 5601: {
                // Content based, in step with the equals case, so equal byte sequences hash the
                // same.
                return Arrays.hashCode(data);
            }
            case 9584: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (HashConstants.getHash() ^ 0x262a);
                short step = (short) (HashConstants.getHash() ^ 0x76b7);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                    codes[count] = codec.fromCode((tableKey ^ (key + key + count * step)) + codec.toCode(ch));
                    count++;
                }
                // The closing brace is added after the array text, which comes after a prefix
                // built at run time.
                return builder.append(new String(codes, 0, count)).append(Arrays.toString(data)).append('}').toString();
            }
            default: {
                return null;
            }
        }
    }

    // Factory operations, selected by the remainder of the opcode
    public static Object dispatchStatic(int opcode, Object... args) {
        // Uses the same run-time divisor as the instance dispatcher, so opcode remainders follow
        // the same rule.
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 17: {
                // One byte per character of the input, each set to that character's index in
                // ALPHABET.
                byte[] bytes = new byte[((String) args[0]).toCharArray().length];
                boolean found = false;
                for (int i = 0; i < bytes.length; i++) {
                    found = false;
                    for (int x = 0; x < ALPHABET.length; x++) {
                        if (ALPHABET[x] == ((String) args[0]).toCharArray()[i]) {
                            found = true;
                            bytes[i] = (byte) x;
                            break;
                        }
                    }
                    // Stops at the first character missing from the table. The check below then
                    // throws. Empty input also throws, because found stays false when the loop
                    // never runs.
                    if (!found) break;
                }
                if (!found) throw new IllegalArgumentException(PhraseDecoder.decode("", (short) (SeedProviderB.getSeed() ^ 0x3a5d), (short) (SeedProviderB.getSeed() ^ 0x7f61)));
                return wrap(bytes);
            }
            case 18: {
                String text = (String) args[0];
                short key = (short) (PcgRandom.getSeedInt() ^ 0x74a4);
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
                    count++;
                }
                // The input is paired with a second string built at run time and passed to ofPair.
                return ofPair(text, new String(codes, 0, count));
            }
            case 19: {
                // The second argument is a regular expression. Each piece is parsed as base 16 and
                // then cut to a byte, so "ff" becomes -1 and "1ff" keeps only 0xff. An empty piece
                // makes parseInt throw NumberFormatException.
                String[] parts = ((String) args[0]).split((String) args[1]);
                byte[] bytes = new byte[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    bytes[i] = (byte) Integer.parseInt(parts[i], 16);
                }
                return new Attribute(false, bytes);
            }
            case 20: {
                // Goes through the copying constructor, so the caller's array is not shared.
                return new Attribute((byte[]) args[0]);
            }
            case 21: {
                int[] values = (int[]) args[0];
                byte[] bytes = new byte[values.length];
                for (int i = 0; i < values.length; i++) {
                    // Keeps only the low eight bits: 255 becomes -1 and 256 becomes 0.
                    bytes[i] = (byte) values[i];
                }
                return new Attribute(false, bytes);
            }
            case 22: {
                int value = (int) args[0];
                int size = (int) args[1];
                // Sizes above four cannot fit the four-byte buffer and are rejected.
                if (size > 4) {
                    throw new IllegalArgumentException(LabelDecoder.decode("", (short) (HashConstants.getHash() ^ 0x125e)));
                }
                ByteBuffer buffer = ByteBuffer.allocate(4);
                buffer.putInt(value);
                byte[] bytes = buffer.array();
                // Keeps the last size bytes of the big-endian form. Value 0x1234 with size 2
                // starts at 2 and gives 0x12 0x34.
                int start = bytes.length - size;
                if (size == 0) {
                    // shortest form: skip leading zero bytes, keeping at least one byte
                    start = 0;
                    // With size 0, value 0x1234 skips two zeros and gives two bytes, and value 0
                    // stops at index 3 and gives one zero byte. A negative value starts with 0xFF,
                    // so all four bytes stay.
                    while (start < bytes.length - 1 && bytes[start] == 0) {
                        start++;
                    }
                }
                return wrap(bytes).slice(start, bytes.length);
            }
            default: {
                return null;
            }
        }
    }

    public static Attribute decode(String hex) {
        return (Attribute) dispatchStatic(49001, hex);
    }

    public static Attribute parse(String text) {
        return (Attribute) dispatchStatic(1053174, text);
    }

    public static Attribute ofInts(int... value) {
        return (Attribute) dispatchStatic(244941, new Object[]{value});
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(197866, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(581163);
    }

    @Override
    public String toString() {
        return (String) dispatch(634130);
    }

    public Attribute prefix(int length) {
        return (Attribute) dispatch(906211, length);
    }

    public Attribute slice(int start, int end) {
        return (Attribute) dispatch(967442, start, end);
    }

    public Attribute concat(Attribute other) {
        return (Attribute) dispatch(171449, other);
    }

    public String toText() {
        return (String) dispatch(85733);
    }

    public int toInt() {
        return (int) dispatch(685777);
    }

    public int size() {
        return (int) dispatch(1065412);
    }

    public int readByte(int value) {
        return (int) dispatch(97972, value);
    }

    /**
     * Lets callers pass any opcode straight to the instance dispatcher, with the same
     * remainder-based choice of case.
     */
    public Object invoke(final int cycle, final Object... args) {
        return dispatch(cycle, args);
    }

    public Attribute withInts(final int... ints) {
        return (Attribute) dispatch(698028, new Object[]{ints});
    }

    public int intAt(final int index) {
        return (int) dispatch(747008, index);
    }

    public int hashAt(final int index) {
        return (int) dispatch(563319, index);
    }

    public Attribute copy() {
        return (Attribute) dispatch(710280);
    }

    public byte[] toBytes() {
        return (byte[]) dispatch(440865);
    }


    static {
        // Fills ALPHABET once when the class loads. Each character is shifted by an amount that
        // depends on a run-time key and on its position.
        short key = (short) (RandomSource.nextInt3() ^ 0x43d3);
        String encoded = "468:<>@BDFHJLNPRTVXZ\\^`bdf?ACEGI";
        int[] codes = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift grows by one for each position, so the same character decodes differently
            // at different places.
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
            count++;
        }
        ALPHABET = new String(codes, 0, count).toCharArray();
    }
}
