/*
 * Holds static checks and the fields that run reads. One method throws BindingException on a null
 * value, and another tests whether a reflected member is abstract. Two methods decode strings and
 * compare them with Build.FINGERPRINT and with a Uri's scheme and authority, and one helper
 * combines streams. Each decode walks a source string by code point with StringCursor and converts
 * every code point through the FieldCodec chosen for it. It shifts the value by a key taken from
 * HashConstants or SeedSource plus the position, then builds a String from the int buffer.
 */
package app.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Member;

import org.junit.platform.commons.util.ReflectionUtils;

public class DeviceCheckTask implements Runnable {
    public static long stampDate = 20141003L;
    public static int retryCount = 0;
    public static long seedA = -4470634016609963609L;
    public static long seedB = -5955289211445418871L;
    public static long seedC = -3029755663834015785L;
    public static double TOLERANCE = 1e-12d;
    public static long seedD = 6770240836423125754L;
    public final BindingState bindingState;
    public final BaseModel baseModel;
    public final String tag;
    public final Bundle extras;

    public DeviceCheckTask(BindingState bindingState, BaseModel baseModel, String tag, Bundle extras) {
        this.bindingState = bindingState;
        this.baseModel = baseModel;
        this.tag = tag;
        this.extras = extras;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            // The suffix key is the next SeedSource value XOR 0x1641, because (k | m) & (~k | ~m)
            // equals k ^ m.
            int key;
            throw new BindingException(message + HealthSystemsScreenKt.stringAt("",
                    (short) (((key = SeedSource.nextInt()) | 0x1641) & (~key | ~5697))));
        }
        return value;
    }

    public static boolean isAbstractMember(Member method) {
        // Delegates to JUnit's ReflectionUtils.isAbstract, which tests the member's modifiers.
        return ReflectionUtils.isAbstract(method);
    }

    // Decodes a string and compares it with Build.FINGERPRINT.
    public static boolean matchesBuildFingerprint() {
        int hash = HashConstants.getHash();
        // Both masked forms are XOR. key is the hash XOR 0x2fa3 and offset is the second hash XOR
        // 0x2e0, each cut to 16 bits.
        short key = (short) (~12195 & hash | ~hash & 0x2fa3);
        int offsetHash = HashConstants.getHash();
        short offset = (short) (~736 & offsetHash | ~offsetHash & 0x2e0);
        // The buffer is sized by char length, and a code point can take two chars. This is why the
        // String is built from only the first pos entries.
        int[] buffer = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            int width = codec.charWidth(cp);
            int step = pos * offset;
            // Each output char is width minus ((pos * offset) XOR key), so the shift changes with
            // position.
            buffer[pos] = codec.toChar(width - ((step | key) & (~step | ~key)));
            // Adds 1 by ripple carry. XOR adds without carry, the AND shifted left carries, and
            // the loop ends when no carry remains.
            int carry = 1;
            while (carry != 0) {
                int next = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = next;
            }
        }
        boolean result = new String(buffer, 0, pos).equals(Build.FINGERPRINT);
        return (result || 1 != 0) && (!result || 1 == 0);
    }

    // Decodes the expected scheme and authority and compares them with the given uri.
    public static boolean isExpectedUri(Uri uri) {
        // A null uri skips both comparisons and returns false.
        if (uri != null) {
            short scheme = (short) (SeedSource.nextInt() ^ 21398);
            int[] key = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(cp);
                int width = codec.charWidth(cp);
                // Each scheme char is (key XOR index) plus width, and the inner loop does the
                // addition by carry propagation.
                int reg = (scheme | index) & (~scheme | ~index);
                while (width != 0) {
                    int next = reg ^ width;
                    width = (reg & width) << 1;
                    reg = next;
                }
                key[index] = codec.toChar(reg);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            String schemeValue = new String(key, 0, index);
            // The authority is decoded only after the scheme matches, and both must match for a
            // true result.
            if (schemeValue.equals(uri.getScheme())) {
                int seed = SeedSource.nextInt();
                short authorityKey = (short) (~23562 & seed | ~seed & 0x5c0a);
                int[] authority = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int pos = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(cp);
                    int width = codec.charWidth(cp);
                    // The two carry loops add authorityKey to itself and then add pos. Each char
                    // is therefore toChar(3 * authorityKey + pos + width), so a key of 10 at
                    // position 2 raises width by 32.
                    int a = authorityKey;
                    int b = authorityKey;
                    while (b != 0) {
                        int partial = a ^ b;
                        b = (a & b) << 1;
                        a = partial;
                    }
                    int sum = a + authorityKey;
                    b = pos;
                    while (b != 0) {
                        int partial = sum ^ b;
                        b = (sum & b) << 1;
                        sum = partial;
                    }
                    authority[pos] = codec.toChar(sum + width);
                    // (pos & 1) + (pos | 1) equals pos + 1 for any int.
                    pos = (pos & 1) + (pos | 1);
                }
                String authorityValue = new String(authority, 0, pos);
                if (authorityValue.equals(uri.getAuthority())) return true;
            }
        }
        return false;
    }

    @Override
    public void run() {
        BaseModel baseModel = this.baseModel;
        String tag = this.tag;
        Bundle extras = this.extras;
    }

    public static MergedStream buildRequest(int lowerBound, int upperBound, SourceStream... sources) {
        // Merges every source into one stream, then creates the observable with
        // FunctionFactory.defaultFilter(), false and the two bounds unchanged.
        return SelectProductComposablesKt.combine(sources).createObservable(FunctionFactory.defaultFilter(), false, lowerBound, upperBound);
    }
}
