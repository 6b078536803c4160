/*
 * Checked IOException that keeps the file and an integer error code alongside its message. When
 * only a file and code are given, the message comes from decodeMessage, which rebuilds text from
 * an encoded literal one code point at a time. The getters don't read the fields directly. Each
 * sends a fixed op code to dispatch, which picks a case from the remainder of that code by a
 * divisor derived from SeedProvider4.nextInt3().
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public class FileReadException extends IOException {

    public static final long SERIAL_ID = 1347339620135041008L;

    public final int errorCode;
    public final File file;

    public FileReadException(File file, int errorCode) {
        this(decodeMessage(), file, errorCode);
    }

    public FileReadException(String message, File file, int errorCode) {
        super(message);
        this.file = file;
        this.errorCode = errorCode;
    }

    // Builds the default message from its encoded form.
    private static String decodeMessage() {
        String p1 = "Ii]iWi]b`\u00113P\\PQWVNL";

        int n = p1.length();
        // There is one slot per char of the literal, and only the first i filled slots become the
        // string.
        int[] e = new int[n];

        int s1  = ConstantsB.getHash();
        int raw268 = 0x10c;                 // 268
        int notRaw = ~raw268;
        int a2  = s1 & notRaw;
        int notS1 = ~s1;
        int b3  = notS1 & raw268;
        // (s1 & ~268) | (~s1 & 268) is s1 XOR 268, cut to 16 bits.
        short a = (short) (a2 | b3);

        int s2   = ConstantsB.getHash();
        int raw18578 = 0x4892;              // 18578
        int notRaw18578 = ~raw18578;        // ~18578
        int a3 = s2 | raw18578;
        int a4 = ~s2 | notRaw18578;
        // (s2 | 18578) & (~s2 | ~18578) is likewise s2 XOR 18578, kept as a short.
        short b = (short) (a3 & a4);

        int i = 0;
        CodePointIterator c = new CodePointIterator(p1);

        while (c.hasNext()) {
            int r = c.next();
            CharDecoder2 dec = CharDecoder2.forCodePoint(r);
            int base = dec.codeOf(r);

            int acc = a;
            int idx = i;
            // This carry loop adds i to a without using +.
            while (idx != 0) {
                int xor = acc ^ idx;
                int and = acc & idx;
                idx = and << 1;
                acc = xor;
            }
            // (x & y) + (x | y) equals x + y; for 5 and 3 it gives 1 + 7 = 8. With the next loop
            // adding b, each stored code is codeOf(r) + a + i + b.
            int decode = (acc & base) + (acc | base);

            int acc2 = b;
            while (acc2 != 0) {
                int xor2 = decode ^ acc2;
                int and2 = decode & acc2;
                acc2 = and2 << 1;
                decode = xor2;
            }
            e[i] = dec.decode(decode);

            int h1 = i & 1;
            int h2 = i | 1;
            // (i & 1) + (i | 1) is i + 1; for i = 3 it gives 1 + 3 = 4.
            i = h1 + h2;
        }
        return new String(e, 0, i);
    }

    public int getErrorCode() {
        Object r = dispatch(367381);
        return (Integer) r;
    }

    public File getFile() {
        Object r = dispatch(195938);
        return (File) r;
    }

    /**
     * Any remainder other than 1 or 2 returns null.
     */
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 2: { // getFile
                return file;
            }

            case 1: { // getErrorCode
                return errorCode;
            }
        }
        return null;
    }
}
