/*
 * Represents a Unicode byte order mark as a charset name plus the bytes of U+FEFF in that
 * encoding, with five shared constants for UTF-8, UTF-16 and UTF-32 in both byte orders. The
 * constructor validates and copies its input, and none of the class's own methods changes a mark
 * after that. equals, hashCode, toString, length and toByteArray each pass a fixed selector to one
 * private handle method, whose switch holds the comparison, hashing, formatting, counting and
 * conversion logic. dispatch exposes that same entry for any selector.
 */
package app.ui;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

/**
 * Byte Order Mark (BOM) representation.
 */
public class ByteOrderMark implements Serializable
{

    /**
     * UTF-8 BOM. The actual byte representation of the BOM char U+FEFF in UTF-8.
     */
    public static final ByteOrderMark UTF8 = new ByteOrderMark(StandardCharsets.UTF_8.name(), 0xEF, 0xBB, 0xBF);

    /**
     * UTF-16BE BOM. The actual byte representation of the BOM char U+FEFF in UTF-16BE.
     */
    public static final ByteOrderMark UTF16BE = new ByteOrderMark(StandardCharsets.UTF_16BE.name(), 0xFE, 0xFF);

    /**
     * UTF-16LE BOM. The actual byte representation of the BOM char U+FEFF in UTF-16LE.
     */
    public static final ByteOrderMark UTF16LE = new ByteOrderMark(StandardCharsets.UTF_16LE.name(), 0xFF, 0xFE);

    /**
     * UTF-32BE BOM, bytes 00 00 FE FF. Like UTF32LE, it is assigned in the static initializer at
     * the end of the class, which runs after the three constants above have been created.
     */
    public static final ByteOrderMark UTF32BE;

    /**
     * UTF-32LE BOM. The actual byte representation of the BOM char U+FEFF in UTF-32LE.
     */
    public static final ByteOrderMark UTF32LE;

    /**
     * The Unicode BOM char U+FEFF.
     */
    public static final char BOM_CHAR = '\uFEFF';

    /**
     * Serialization version.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The name of the encoding.
     */
    public final String charsetName;

    /**
     * The BOM bytes.
     */
    public final int[] bytes;

    /**
     * Constructs a new BOM.
     *
     * @param charsetName
     *            The name of the charset the BOM represents
     * @param bytes
     *            The BOM's bytes
     * @throws java.lang.NullPointerException
     *             if {@code charsetName} or {@code bytes} is {@code null}
     * @throws java.lang.IllegalArgumentException
     *             if {@code charsetName} is zero length
     * @throws java.lang.IllegalArgumentException
     *             if {@code bytes} is empty
     */
    public ByteOrderMark(String charsetName, final int... bytes) {
        // A null charset name fails first, before bytes is examined, so a call with both arguments
        // null reports the name.
        Objects.requireNonNull(charsetName, StatusBannerUi.decodeString("", (short) (SeedRandom.nextInt() ^ -22554), (short) (SeedRandom.nextInt() ^ -24054)));
        short bytesKey = (short) (EntropySource.next() ^ 0xd5f);
        short bytesShift = (short) (EntropySource.next() ^ 0x60ec);
        int[] bytesMessage = new int["".length()];
        CodePointReader bytesReader = new CodePointReader("");
        int bytesLength = 0;
        while (bytesReader.hasNext()) {
            int codePoint = bytesReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            bytesMessage[bytesLength] = transform.fromOffset(transform.toOffset(codePoint) - (bytesKey + bytesLength) + bytesShift);
            bytesLength++;
        }
        // Null check on bytes; its message text is assembled by the loop above, one code point at
        // a time, from a literal and two short keys.
        Objects.requireNonNull(bytes, new String(bytesMessage, 0, bytesLength));
        // Only length zero is rejected, so a name made only of spaces still passes this check.
        if (charsetName.isEmpty()) {
            short nameKey = (short) (RandomSource.nextInt3() ^ 0x3d2b);
            int[] nameMessage = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                nameMessage[nameLength] = transform.fromOffset(transform.toOffset(codePoint) - (2 * nameKey + nameLength));
                nameLength++;
            }
            throw new IllegalArgumentException(new String(nameMessage, 0, nameLength));
        }
        // At least one byte is required; values are not range-checked, so entries outside 0 to 255
        // are accepted and are later narrowed by the byte conversion case.
        if (bytes.length == 0) {
            throw new IllegalArgumentException(ScreensKt.decodeString("", (short) (HashConstants.getHash() ^ 21141), (short) (HashConstants.getHash() ^ 0x2879)));
        }
        this.charsetName = charsetName;
        // The array is cloned so that later changes to the caller's array do not alter this mark.
        this.bytes = bytes.clone();
    }

    // The operation is chosen by the selector's remainder modulo a runtime key.
    private Object handle(int n, Object... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5601: {
                // The hash is the class's hash plus the plain sum of the byte values, with
                // charsetName left out. For UTF8 the sum is 0xEF + 0xBB + 0xBF = 239 + 187 + 191 =
                // 617.
                int hashCode = getClass().hashCode();
                for (int i : bytes) {
                    hashCode += i;
                }
                return hashCode;
            }
            case 2: {
                int n4 = this.bytes.length;
                return n4;
            }
            case 1930: {
                Object object2 = objectArray[0];
                // Compares only byte contents, element by element, after a length check, and
                // charsetName plays no part. Any argument that is not a ByteOrderMark, including
                // null, gives false.
                if (!(object2 instanceof ByteOrderMark)) return false;
                ByteOrderMark byteOrderMark = (ByteOrderMark)object2;
                if (this.bytes.length != byteOrderMark.bytes.length) return false;
                int n3 = 0;
                while (n3 < this.bytes.length) {
                    if (this.bytes[n3] != byteOrderMark.bytes[n3]) return false;
                    n3 = n3 + 1;
                }
                return true;
            }
            case 1: {
                // Each int is narrowed to a byte by the cast, so 0xEF becomes the signed byte -17,
                // and every call builds a new array.
                byte[] byArray = ByteArrays.allocate(this.bytes.length);
                for (int i = 0; i < this.bytes.length; ++i) {
                    byArray[i] = (byte)this.bytes[i];
                }
                return byArray;
            }
            case 9584: {
                StringBuilder sb = new StringBuilder();
                // The text is the simple class name, '[', the charset name and a suffix, then each
                // byte as uppercase hex with a prefix before it and a separator before every byte
                // after the first, closed by ']'.
                sb.append(getClass().getSimpleName());
                sb.append('[');
                sb.append(this.charsetName);
                short nameKey = (short) (NoiseSource.next() ^ 0x5439);
                int[] nameSuffix = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    nameSuffix[nameLength] = transform.fromOffset(transform.toOffset(codePoint) - (3 * nameKey + nameLength));
                    nameLength++;
                }
                sb.append(new String(nameSuffix, 0, nameLength));
                int n5 = 0;
                while (n5 < this.bytes.length) {
                    if (n5 > 0) {
                        short separatorKey = (short) (SeedProviderB.next() ^ 0x632c);
                        short separatorFactor = (short) (SeedProviderB.next() ^ 0x3c96);
                        int[] separator = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            separator[separatorLength] = transform.fromOffset(transform.toOffset(codePoint) - ((separatorLength * separatorFactor) ^ separatorKey));
                            separatorLength++;
                        }
                        sb.append(new String(separator, 0, separatorLength));
                    }
                    short prefixKey = (short) (SeedRandom.nextInt() ^ -23576);
                    int[] prefix = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        prefix[prefixLength] = transform.fromOffset((prefixLength ^ prefixKey) + transform.toOffset(codePoint));
                        prefixLength++;
                    }
                    sb.append(new String(prefix, 0, prefixLength));
                    // Masking with 0xFF keeps the low eight bits, and Locale.ROOT keeps the hex
                    // letters uppercase whatever the default locale. 0xBB prints as BB and 0x00
                    // prints as 0, with no padding.
                    sb.append(Integer.toHexString(this.bytes[n5] & 0xFF).toUpperCase(Locale.ROOT));
                    n5 = n5 + 1;
                }
                return sb.append(']').toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        // equals, hashCode and toString each cast and unbox handle's result, so the selector each
        // one passes must reach a case that returns the matching type.
        return (Boolean)this.handle(112144, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(691377, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.handle(401456, new Object[0]);
    }

    /**
     * Routes any selector into handle; a selector that lands on no case returns null.
     */
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * Routes through handle; the count case returns bytes.length, for example 3 for UTF8 and 4 for
     * either UTF-32 mark.
     */
    public int length() {
        return (Integer)this.handle(906206, new Object[0]);
    }

    /**
     * Routes through handle; the conversion case returns a fresh signed byte array with one entry
     * per stored value.
     */
    public byte[] toByteArray() {
        return (byte[])this.handle(36739, new Object[0]);
    }

    static {
        // The big-endian name comes from TextDecoder.decode with two runtime keys, and the
        // little-endian name comes from the loop below; neither is taken from StandardCharsets.
        UTF32BE = new ByteOrderMark(TextDecoder.decode("", (short) (EntropySource.next() ^ 0x1356), (short) (EntropySource.next() ^ 0x103b)), new int[] {0x00, 0x00, 0xFE, 0xFF});
        short nameKey = (short) (NoiseSource.next() ^ 0x2702);
        int[] name = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            name[nameLength] = transform.fromOffset(transform.toOffset(codePoint) - (nameKey + nameLength));
            nameLength++;
        }
        // The UTF16LE bytes FF FE are also the first two bytes of this mark, so the two marks
        // differ only by the trailing 00 00.
        UTF32LE = new ByteOrderMark(new String(name, 0, nameLength), 0xFF, 0xFE, 0x00, 0x00);
    }
}
