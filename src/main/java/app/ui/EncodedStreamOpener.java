/*
 * Turns a string into an InputStream over its Base64-decoded payload, and closes such streams,
 * behind the Converter2 interface. decode, close and dispatch all hand an id and their arguments
 * to route. route picks a branch by the remainder of that id against a value mixed from
 * RandomSource.nextInt3(). The parsing branch checks a leading string, splits at the first comma,
 * checks how the part before the comma ends, and only then decodes what follows. Any mismatch ends
 * in an IllegalArgumentException whose text is assembled at run time.
 */
package app.ui;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class EncodedStreamOpener implements Converter2 {

    public final StreamModelLoader loader;

    public EncodedStreamOpener(StreamModelLoader dataUrlLoader) {
        this.loader = dataUrlLoader;
    }

    /**
     * Returns the opened stream from the parsing branch, and null from the closing branch and for
     * any id whose remainder matches neither case.
     */
    private Object route(int firstId, Object... args) {
        try {
            switch (firstId % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 10971:
                    // The argument is cast, so anything other than an InputStream here throws
                    // ClassCastException, and a failing close propagates through the catch below.
                    InputStream inputStream = (InputStream) args[0];
                    inputStream.close();
                    return null;
                case 10800: {
                    String urlString = (String) args[0];

                    // Expected leading part of the string
                    short prefixMask = (short) (PrefixKeySource.key() ^ 0x64bc);
                    // Each character of the expected prefix is rebuilt through CharCodec: its
                    // value plus the mask XORed with its position, mapped back to a char, so the
                    // text depends on PrefixKeySource.key().
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int code = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        prefixCodes[prefixLength] = codec.toChar((prefixMask ^ prefixLength) + codec.toValue(code));
                        prefixLength++;
                    }
                    // A string without this prefix is rejected before any comma search happens.
                    if (!urlString.startsWith(new String(prefixCodes, 0, prefixLength))) {
                        int firstKey = MessageKeySource.key();
                        int secondKey = MessageKeySource.key();
                        String format = StringDecoder.decode("",
                                (short) (firstKey ^ 0x567b), (short) (secondKey ^ 0x825));
                        throw new IllegalArgumentException(format);
                    }

                    // The payload follows the first comma
                    int dataPos = urlString.indexOf(',');
                    // With no comma there is no payload, so control falls through to the final
                    // rejection below.
                    if (dataPos != -1) {
                        String metadata = urlString.substring(0, dataPos);

                        // Expected ending of the part before the comma
                        short suffixMask = (short) (TextKeySource.key() ^ 0x6440);
                        // The expected ending uses a different mix than the prefix: three times
                        // the mask plus the position, added to each character's value.
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int code = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(code);
                            suffixCodes[suffixLength] = codec.toChar(suffixMask * 3 + suffixLength + codec.toValue(code));
                            suffixLength++;
                        }
                        // Only a header with the expected ending gets its remainder decoded. The
                        // stream reads from an in-memory buffer.
                        if (metadata.endsWith(new String(suffixCodes, 0, suffixLength))) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
                            // IllegalArgumentException, which leaves through the catch unchanged.
                            byte[] buffer = Base64.decode(urlString.substring(dataPos + 1), 0);
                            InputStream inputStream2 = new ByteArrayInputStream(buffer);
                            return inputStream2;
                        }

                        // Reached when a comma exists but the text before it does not end as
                        // expected.
                        short messageMask = (short) (MessageKeySource.key() ^ 0x2b77);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int code = messageCursor.next();
                            CharCodec codec = CharCodec.forChar(code);
                            messageCodes[messageLength] = codec.toChar(messageMask + messageLength + codec.toValue(code));
                            messageLength++;
                        }
                        throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
                    }

                    short savedMask = (short) (TextKeySource.key() ^ 0x3d9);
                    int[] savedCodes = new int["".length()];
                    StringCursor savedCursor = new StringCursor("");
                    int savedLength = 0;
                    while (savedCursor.hasNext()) {
                        int code = savedCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        savedCodes[savedLength] = codec.toChar(codec.toValue(code) - (savedMask ^ savedLength));
                        savedLength++;
                    }
                    String savedStr = new String(savedCodes, 0, savedLength);
                    throw new IllegalArgumentException(savedStr);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow casts the caught throwable to an unchecked type parameter, so checked and
            // unchecked exceptions alike propagate unchanged and this throw statement satisfies
            // the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object decode(String str) {
        // The string becomes the single vararg element that route reads as args[0].
        return route(1063956, str);
    }

    @Override
    public void close(Object obj) {
        route(47709, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The caller's array is passed as the vararg array itself, so route's args[0] is
        // objArr[0].
        return route(i, objArr);
    }

    @Override
    public Class<InputStream> getType() {
        return InputStream.class;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
