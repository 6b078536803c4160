/*
 * Tracks Request2 objects in a strongly held set and a weakly keyed set, so entries held only by
 * the weak set can be reclaimed by the garbage collector. add and remove forward to
 * dispatchInternal, which reduces the selector by a remainder against a divisor from
 * RandomSource.nextInt3() before picking a case. Adding places a request in the weak set only;
 * removing checks both sets and clears the request if either held it. toString combines the
 * superclass text, the weak set's size and the disposed flag. TAG is computed once, in the static
 * initializer.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class DisposableContainer {
    /**
     * Assigned exactly once, at class load, by the per-character transform in the static block.
     */
    public static final String TAG;

    /**
     * Requests held by ordinary references; remove checks this set as well as the weak one.
     */
    public final Set<Request2> strongRequests = new HashSet<>();
    /**
     * Backed by a WeakHashMap, so membership does not keep a request reachable, and the size can
     * shrink without any call to remove.
     */
    public final Set<Request2> weakRequests = Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
    /**
     * Read here only by toString.
     */
    public boolean disposed;

    static {
        // Decoded once when the class is loaded
        int mask = 0x2099b50d ^ 0x2099b41e;
        int seed = RandomSource.nextInt3();
        // The form ~mask & seed | ~seed & mask is a bitwise XOR of seed and mask, narrowed to a
        // short.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.of(codePoint);
            int value = codec.widthOf(codePoint);
            int sum = key;
            int carry = key;
            // Adds carry into sum without using +; since both start at key, sum ends as twice key
            // in int arithmetic, so a key of 3 gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset is sum + key + index, which is three times
            // key plus the position; key 3 at index 2 gives 11.
            int offset = (sum & key) + (sum | key) + index;
            // The same identity adds offset to the code point's width value before FieldCodec
            // turns the total back into a character.
            codePoints[index] = codec.toChar((offset & value) + (offset | value));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @VisibleForTesting
    public void add(Request2 request) {
        dispatchInternal(73477, request);
    }

    @Override
    public String toString() {
        return (String)dispatchInternal(462686);
    }

    public boolean remove(@Nullable Request2 request) {
        return (Boolean) dispatchInternal(367382, request);
    }
    private Object dispatchInternal(int i, Object... optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Request2 request = (Request2) optionalArguments[0];
                // New requests go only into the weak set.
                weakRequests.add(request);
                break;
            }
            case 2: {
                Request2 request = (Request2) optionalArguments[0];
                // A null request counts as removed: result stays true and nothing is cleared.
                boolean result = true;
                if (request != null) {
                    // Both removals always run, so a request present in both sets is taken out of
                    // each.
                    boolean r1 = weakRequests.remove(request);
                    boolean r2 = strongRequests.remove(request);
                    if (!r2 && !r1) {
                         result = false;
                    }
                    // clear runs only when the request was found in at least one set; an unknown
                    // request returns false and is left untouched.
                    if (result) {
                        request.clear();
                    }
                }
                return result;
            }
            case 9584: {
                StringBuilder stringBuilder = new StringBuilder();
                // The output is Object's identity text, then the weak set's size, then disposed,
                // with each value preceded by text from a decode helper keyed by a freshly drawn
                // seed.
                stringBuilder.append(super.toString());
                int intSeed = MersenneTwister.nextInt();
                short calc = (short) (~22103 & intSeed | ~intSeed & 0x5657);
                stringBuilder.append(StringDecoder3.decode("", calc));
                stringBuilder.append(weakRequests.size());
                int hashSeed = HashConstants.getHash();
                short salt = (short) (~8449 & hashSeed | ~hashSeed & 0x2101);
                stringBuilder.append(PairSensorScreens.decodePair("", salt));
                stringBuilder.append(disposed);
                int firstSecureSeed = SeededRandom2.nextSecureInt();
                // (s | c) & (~s | ~c) is also XOR, so seedCode is the secure seed XOR the
                // constant.
                short seedCode = (short) ((firstSecureSeed | 0x3c93) & (~firstSecureSeed | ~15507));
                int secondSecureSeed = SeededRandom2.nextSecureInt();
                short seedHash = (short) (~12901 & secondSecureSeed | ~secondSecureSeed & 0x3265);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    codePoints[index] = codec.toChar(
                            codec.widthOf(codePoint) - ((seedCode & index) + (seedCode | index)) - seedHash);
                    index++;
                }
                return stringBuilder.append(new String(codePoints, 0, index)).toString();
            }
                default:
                    return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... optionalArguments) {
        return dispatchInternal(i, optionalArguments);
    }
}
