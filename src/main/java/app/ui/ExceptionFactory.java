/*
 * Builds UnsupportedOperationException instances whose messages are assembled from encoded
 * character tables at run time. Each public factory passes a fixed id to dispatchCreate, which
 * reduces it modulo a value derived from RandomSource to choose a branch. An id that lands on no
 * case returns null, so the caller's cast yields null rather than an exception. The string-taking
 * branch appends a decoded suffix to the caller's text, while the other branches decode a whole
 * message and hand it back through createUnsupported(String), re-entering dispatchCreate.
 */
package app.ui;

public class ExceptionFactory {

    public static final String DECODED_TEXT;

    static {
        // The key combines SeedProviderB and KeySource values, and each character also adds its
        // index i, so the same input character decodes differently at different positions.
        int key = SeedProviderB.doseLog() ^ 0x4e4f34d7;
        short s = (short) (KeySource.value() ^ key);
        int[] codePoints = new int["j]me(j\\iZh".length()];
        CharCursor cursor = new CharCursor("j]me(j\\iZh");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder2 decoder = CharDecoder2.lookup(c);
            codePoints[i] = decoder.transform(s + i + decoder.keyOf(c));
            i = i + 1;
        }
        DECODED_TEXT = new String(codePoints, 0, i);
    }

    public static UnsupportedOperationException createUnsupported() {
        return (UnsupportedOperationException) dispatchCreate(293909);
    }

    public static UnsupportedOperationException createUnsupported(String s) {
        return (UnsupportedOperationException) dispatchCreate(942946, s);
    }

    public static UnsupportedOperationException createUnsupportedError() {
        return (UnsupportedOperationException) dispatchCreate(146955);
    }

    public static Object dispatchCreate(int n, Object... objArr) {
        UnsupportedOperationException e;
        int n0 = RandomSource.nextInt3() ^ 0xbe4e639f;
        switch (n % n0) {
            case 3: {
                short s = (short) (SeedRandom.nextInt() ^ 0xffffd9ef);
                int[] codePoints = new int["naqi,n`m^l".length()];
                CharCursor cursor = new CharCursor("naqi,n`m^l");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder2 decoder = CharDecoder2.lookup(c);
                    codePoints[i] = decoder.transform(decoder.keyOf(c) - (s ^ i));
                    i = i + 1;
                }
                e = createUnsupported(new String(codePoints, 0, i));
                break;
            }
            case 4: {
                String s = (String) objArr[0];
                // StringBuilder appends a null s as the four characters null, so no
                // NullPointerException arises here.
                StringBuilder builder = new StringBuilder().append(s);
                short s1 = (short) (KeySource.value() ^ 0x78ec);
                short s2 = (short) (KeySource.value() ^ 0x43d7);
                int[] codePoints = new int["l<>DpEHDEEIL>>".length()];
                CharCursor cursor = new CharCursor("l<>DpEHDEEIL>>");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder2 decoder = CharDecoder2.lookup(c);
                    codePoints[i] = decoder.transform(decoder.keyOf(c) - (s1 + i) - s2);
                    i = i + 1;
                }
                String message = builder.append(new String(codePoints, 0, i)).toString();
                e = new UnsupportedOperationException(message);
                break;
            }
            case 5: {
                e = createUnsupported(NoticeComposables.decode("3&6.p3%2#1", (short) (SeedProviderB.doseLog() ^ 0x68fd)));
                break;
            }
            default: {
                return null;
            }
        }
        return e;
    }

}
