/*
 * Keeps header names mapped to lists of HeaderValue with copy-on-write: each instance starts
 * sharing the unmodifiable DEFAULT_HEADERS, and prepareWrite copies it into private mutable lists
 * before the first change. Add methods append a value, put methods replace or remove a name's
 * values, and one name checked case-insensitively is redirected from add to put until
 * putHeaderValue clears sanitizeNeeded. DEFAULT_HEADERS is built once at class load from a
 * sanitized system property.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiValueMap {

    public static final String DECODED_TEXT;

    public static final String SANITIZED_VALUE;

    public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

    static {
        // Two hash-derived shorts seed a per-position shift: at index i each code point loses (i *
        // s2) ^ s in its CharCodec value space before conversion back.
        short s = (short) (HashConstants.getHash() ^ 0x5314);
        short s2 = (short) (HashConstants.getHash() ^ 0x2302);
        // One int per char is enough because a string never has more code points than chars; i
        // counts how many were written.
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        // Decodes the obfuscated constant one code point at a time.
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[i] = codec.toCodePoint(codec.toValue(codePoint) - ((i * s2) ^ s));
            i++;
        }
        DECODED_TEXT = new String(codePoints, 0, i);
        // A null or empty result skips the put below, leaving DEFAULT_HEADERS empty.
        SANITIZED_VALUE = sanitizedSystemProperty();
        HashMap hashMap = new HashMap(2);
        String str = SANITIZED_VALUE;
        if (!TextUtils.isEmpty(str)) {
            List list = Collections.singletonList(new TextValue8(str));
            short s3 = (short) (KeySeed.get() ^ 0x2bcb);
            int[] keyCodePoints = new int["".length()];
            StringCursor keyCursor = new StringCursor("");
            int j = 0;
            // Decodes the key under which the sanitized value is stored.
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the shift is added, and the index is mixed with s3 by XOR rather than
                // multiplication.
                keyCodePoints[j] = codec.toCodePoint((j ^ s3) + codec.toValue(codePoint));
                j++;
            }
            hashMap.put(new String(keyCodePoints, 0, j), list);
        }
        // Wrapped unmodifiable because every new instance shares this map until prepareWrite
        // replaces it.
        DEFAULT_HEADERS = Collections.unmodifiableMap(hashMap);
    }

    /**
     * True while headers may still be the shared map; prepareWrite clears it after making the
     * private copy.
     */
    public boolean copyPending = true;

    public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;

    /**
     * While true, addHeaderValue turns adds of one particular name into replacements.
     */
    public boolean sanitizeNeeded = true;

    @VisibleForTesting
    public static String sanitizedSystemProperty() {
        // Returns the property unchanged when null or empty; otherwise each char below 32 except
        // tab, and each char 127 or above, becomes '?'. For "a\tb\nc" the result is "a\tb?c"; for
        // "café" it is "caf?".
        String str = System.getProperty(ScaffoldHelpers.decode("", (short) (SeedRandom.nextInt() ^ ~0x6733)));
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            StringBuilder sb = new StringBuilder(str.length());
            int i = 0;
            while (true) {
                if (!(i < length)) {
                    str = sb.toString();
                    break;
                }
                char charAt = str.charAt(i);
                if ((charAt <= 31 && charAt != 9) || charAt >= 127) {
                    sb.append('?');
                } else {
                    sb.append(charAt);
                }
                i++;
            }
        }
        return str;
    }

    // Routes a numeric call id to the matching static operation.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 9:
                return sanitizedSystemProperty();
            default:
                return null;
        }
    }

    private List<HeaderValue> headersFor(String str) {
        // Callers must run prepareWrite first, since put on the shared unmodifiable default map
        // would throw UnsupportedOperationException.
        List<HeaderValue> list = headers.get(str);
        if (list == null) {
            list = new ArrayList<>();
            headers.put(str, list);
        }
        return list;
    }

    private void prepareWrite() {
        if (copyPending) {
            copyPending = false;
            // Each list is copied too, so later appends never touch lists still reachable from
            // DEFAULT_HEADERS.
            HashMap hashMap = new HashMap(headers.size());
            for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet()) {
                ArrayList<HeaderValue> arrayList = new ArrayList<>(entry.getValue());
                hashMap.put(entry.getKey(), arrayList);
            }
            headers = hashMap;
        }
    }

    public MultiValueMap addHeaderValue(@NonNull String str, @NonNull HeaderValue headerValue) {
        if (sanitizeNeeded) {
            // On a case-insensitive match the value replaces any existing ones instead of being
            // appended.
            if (StringDecoder.decode("", (short) (KeySeed.get() ^ 0x716f)).equalsIgnoreCase(str)) {
                return putHeaderValue(str, headerValue);
            }
        }
        prepareWrite();
        headersFor(str).add(headerValue);
        return this;
    }

    public MultiValueMap addNonNullHeader(@NonNull String str, @NonNull String str2) {
        return addHeaderValue(str, new TextValue8(str2));
    }

    public MultiValueMap putHeaderValue(@NonNull String str, @Nullable HeaderValue headerValue) {
        prepareWrite();
        // A null value deletes the name entirely rather than leaving an empty list.
        if (headerValue == null) {
            headers.remove(str);
        } else {
            List<HeaderValue> headersFor = headersFor(str);
            headersFor.clear();
            headersFor.add(headerValue);
        }
        if (sanitizeNeeded && ExceptionMessages.decode("", (short) (SeedHolder.seedKey() ^ 18172)).equalsIgnoreCase(str)) {
            sanitizeNeeded = false;
        }
        return this;
    }

    public MultiValueMap putHeader(@NonNull String str, @Nullable String str2) {
        return putHeaderValue(str, str2 == null ? null : new TextValue8(str2));
    }

    // Routes a numeric call id to the matching instance operation.
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 1:
                return addHeaderValue((String) args[0], (HeaderValue) args[1]);
            case 2:
                return addNonNullHeader((String) args[0], (String) args[1]);
            case 3:
                return putHeaderValue((String) args[0], (HeaderValue) args[1]);
            case 4:
                return putHeader((String) args[0], (String) args[1]);
            case 7:
                prepareWrite();
                return null;
            default:
                return null;
        }
    }

}
