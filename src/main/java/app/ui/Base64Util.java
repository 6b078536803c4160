/*
 * Encodes bytes into unpadded text with a lazily built 64-character table and decodes text back
 * into bytes. encode packs each 3 bytes into four 6-bit table indexes. decode first strips every
 * match of a regex computed at runtime. It then swaps trailing pad characters for a computed
 * suffix of the same length, maps each 4-character group back to 3 bytes through a table rebuilt
 * from seed values, and drops as many trailing bytes as the suffix has characters. The static
 * initializer derives stringConstant from seed-dependent shifts.
 */
package app.ui;

import java.util.Arrays;

public class Base64Util {
    /**
     * Null until the first getAlphabet call fills it.
     */
    public static char[] alphabet;
    public static final String stringConstant;

    static {
        // The element at position count is shifted down by offset + count and up by delta, then
        // turned back into a character by the codec that classified it.
        int key = SeedProvider5.nextInt() ^ 0xdff3a757;
        int seed = SeedProvider.getSeedInt();
        int mixedSeed = seed ^ 0xc782ed10;
        short offset = (short) (SeedRandom.nextInt() ^ key);
        int randomValue = SeedRandom.nextInt();
        short delta = (short) (mixedSeed ^ randomValue);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            FieldCodec codec = FieldCodec.of(next);
            int value = codec.codeOf(next) - (offset + count);
            codes[count] = codec.toChar(value + delta);
            count++;
        }
        // Only the first count slots were written, so the string is cut to that length.
        stringConstant = new String(codes, 0, count);
    }

    public static String encode(byte[] bytes) {
        // Both null and empty input give null, never an empty string.
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        char[] alp = getAlphabet();
        // j is the largest multiple of 3 not above the length, e.g. 7 bytes give j = 6: two full
        // groups and one leftover byte.
        int j = (bytes.length / 3) * 3;
        int i = 0;
        while (i < j) {
            // Masking with 0xff turns a signed byte into 0..255 so the shifts carry no sign bits.
            int b0 = bytes[i++] & 0xff;
            int b1 = bytes[i++] & 0xff;
            int b2 = bytes[i++] & 0xff;
            // Example: bytes 0x4D 0x61 0x6E split into indexes 19, 22, 5 and 46, giving "TWFu".
            sb.append(alp[b0 >> 2 & 0x3f]);
            sb.append(alp[((b0 << 4) & 0x30) + (b1 >> 4) & 0x3f]);
            sb.append(alp[((b1 << 2) & 60) + (b2 >> 6) & 0x3f]);
            sb.append(alp[b2 & 63]);
        }
        // The remaining one or two bytes are written without padding
        if (j < bytes.length) {
            int b0 = bytes[i] & 0xff;
            int b1 = 0;
            i++;
            if (i < bytes.length) {
                b1 = bytes[i] & 0xff;
            }
            // One leftover byte yields two characters and two leftover bytes yield three, so 7
            // input bytes give 10 characters.
            sb.append(alp[b0 >> 2 & 0x3f]);
            sb.append(alp[((b0 << 4) & 48) + (b1 >> 4) & 63]);
            if (i < bytes.length) {
                sb.append(alp[((b1 << 2) & 60) & 0x3f]);
            }
        }
        return sb.toString();
    }

    public static byte[] decode(String str) {
        int seed = SeedProvider.getSeedInt();
        int mask = 0x103a774f ^ 0x284710a8;
        String decodeString = StringDecoder8.decodeString("",
                (short) (SeedProvider5.nextInt() ^ (mask ^ seed)),
                (short) (SeedProvider5.nextInt() ^ (0x36571fc ^ 0x3655444)));
        String str2 = "";
        // replaceAll treats decodeString as a regular expression, and a null str throws
        // NullPointerException here.
        String iv = str.replaceAll(decodeString, "");
        // At least one character must remain after stripping, and at least two if the last one is
        // a pad, or charAt throws.
        char charAt = iv.charAt(iv.length() - 1);
        int padChar = SeedProviderB.nextSeed() ^ 0x4e4f2fce;
        // Trailing pad characters are swapped for a decoded suffix of the same length
        if (charAt == padChar) {
            if (iv.charAt(iv.length() - 2) == padChar) {
                int suffixMask = 0x612b6236 ^ 0x612b1c9c;
                int nextSecureInt = SeedRandom2.nextSecureInt();
                str2 = BoundServiceConnection.suffixFor("", (short) (nextSecureInt ^ suffixMask));
            } else {
                int suffixMask = 0x7f0597ff ^ 0x80fa3018;
                int nextInt = SeedRandom.nextInt();
                str2 = HealthSystemsScreenKt.suffixFor("", (short) (nextInt ^ suffixMask));
            }
        }
        String iv2 = iv.substring(0, iv.length() - str2.length()) + str2;
        byte[] byteArray = new byte[(iv2.length() / 4) * 3];
        int out = 0;
        // Each step reads four characters, so iv2's length must be a multiple of four or charAt
        // runs past the end.
        for (int pos = 0; pos < iv2.length(); pos += 4) {
            char firstChar = iv2.charAt(pos);
            int hash = HashConstants.getHash();
            int keyMask = 0x78f078d9 ^ 0x917e21a7;
            int nextInt = SeedRandom.nextInt();
            short offset = (short) (SeedProviderB.nextSeed() ^ (keyMask ^ hash));
            short step = (short) (SeedProviderB.nextSeed() ^ (nextInt ^ 0xed5ee753));
            int[] codes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int count = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.next();
                FieldCodec codec = FieldCodec.of(next);
                int code = codec.codeOf(next);
                int scaled = count * step;
                // Each table entry is shifted down by offset XOR (position × step), and the seeds
                // are read again for every group.
                codes[count] = codec.toChar(code - (offset ^ scaled));
                count++;
            }
            String table = new String(codes, 0, count);
            // If the four characters sit at indexes 19, 22, 5 and 46, value is 0x4D616E, which
            // yields the bytes 0x4D, 0x61 and 0x6E.
            int value = (table.indexOf(firstChar) << 18) + (table.indexOf(iv2.charAt(pos + 1)) << 12);
            value += table.indexOf(iv2.charAt(pos + 2)) << 6;
            value += table.indexOf(iv2.charAt(pos + 3));
            byteArray[out++] = (byte) ((value >>> 16) & 255);
            byteArray[out++] = (byte) ((value >>> 8) & 255);
            byteArray[out++] = (byte) (value & 255);
        }
        // With two pad characters, str2 has length 2, so two bytes are cut from the end.
        return Arrays.copyOfRange(byteArray, 0, byteArray.length - str2.length());
    }

    // URL-safe alphabet: A-Z, a-z, 0-9, '-' and '_'
    public static synchronized char[] getAlphabet() {
        if (alphabet == null) {
            alphabet = new char[64];
            int i = 0;
            int c = 'A';
            while (c <= 'Z') {
                alphabet[i] = (char) c;
                c = (char) (c + 1);
                i++;
            }
            c = 'a';
            while (c <= 'z') {
                alphabet[i] = (char) c;
                c = (char) (c + 1);
                i++;
            }
            c = '0';
            while (c <= '9') {
                alphabet[i] = (char) c;
                c = (char) (c + 1);
                i++;
            }
            char[] cArr = alphabet;
            cArr[i] = '-';
            cArr[i + 1] = '_';
        }
        return alphabet;
    }
}
