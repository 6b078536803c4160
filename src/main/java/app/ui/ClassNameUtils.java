/*
 * Turns classes into name strings: a single class through a caller-supplied function or
 * Class.getName, or several classes joined into one string. Where the class is null, each method
 * returns text it builds at run time by walking the code points of a source string and shifting
 * each by a key from HashConstants, RandomSource, SeededRandom2 or ParcelUtils.KEYS. The varargs
 * form runs through dispatchStatic, which chooses a branch from the remainder of its selector
 * against a value from RandomSource.
 */
package app.ui;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.INTERNAL)
public final class ClassNameUtils {
    /**
     * Null class gives the built text; otherwise the function's result is cast to String.
     */
    public static String toStringOrDefault(Function function, Class cls) {
        if (cls == null) {
            short s = (short) (HashConstants.getHash() ^ 0xAB9);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextCodePoint = stringCursor.nextCodePoint();
                FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                int lookup = forCodePoint.lookup(nextCodePoint);
                short[] sArr = ParcelUtils.KEYS;
                short key = sArr[i % sArr.length];
                int mask = s + i;
                // The masked expression is mask XOR key; for example, mask 5 and key 3 give 6,
                // which is then subtracted from the looked-up code.
                iArr[i] = forCodePoint.toCodeUnit(lookup - (~mask & key | ~key & mask));
                i++;
            }
            return new String(iArr, 0, i);
        }
        return (String) function.apply(cls);
    }

    public static String nullSafeToStringFallback(Function function, Class cls) {
        if (cls == null) {
            int nextInt3 = RandomSource.nextInt3();
            // Since -30453 is ~30452, this is nextInt3 XOR 30452.
            short s = (short) ((nextInt3 | 30452) & (~nextInt3 | -30453));
            int nextInt32 = RandomSource.nextInt3();
            short s2 = (short) (nextInt32 ^ 11051);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextCodePoint = stringCursor.nextCodePoint();
                FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                int lookup = forCodePoint.lookup(nextCodePoint);
                short[] sArr = ParcelUtils.KEYS;
                short key = sArr[i % sArr.length];
                int i2 = i * s2;
                int s3 = s + s;
                // Adds i2 into s3 using only XOR and carry shifts; for example, s3 5 and i2 3 pass
                // through 6, 4 and 0 and end at 8.
                while (i2 != 0) {
                    int i3 = s3 ^ i2;
                    i2 = (s3 & i2) << 1;
                    s3 = i3;
                }
                // The masked expression is key XOR s3, and the code point is shifted by that
                // amount.
                iArr[i] = forCodePoint.toCodeUnit(((key | s3) & (~key | ~s3)) + lookup);
                // (i & 1) + (i | 1) equals i + 1, so for example 0 becomes 1 and 2 becomes 3.
                i = (i & 1) + (i | 1);
            }
            return new String(iArr, 0, i);
        }
        return (String) function.apply(cls);
    }

    /**
     * The text built first goes with the function to FieldLookup.requireFunction before any
     * mapping happens.
     */
    public static String nullSafeToString(Function<? super Class<?>, ? extends String> function, Class<?>... clsArr) {
        short hash = (short) (HashConstants.getHash() ^ 0x7EB8);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            int lookup = forCodePoint.lookup(nextCodePoint);
            int s = hash;
            int i2 = i;
            while (i2 != 0) {
                int i3 = s ^ i2;
                i2 = (s & i2) << 1;
                s = i3;
            }
            iArr[i] = forCodePoint.toCodeUnit(lookup - s);
            i = (i & 1) + (i | 1);
        }
        FieldLookup.requireFunction(function, new String(iArr, 0, i));
        // A null or zero-length array returns the empty string.
        if (clsArr != null && clsArr.length != 0) {
            // Each class is mapped through a ClassNameMapper that wraps the function, and the
            // results are joined with a separator from StatusBannerUi.decodeString.
            Stream stream = Arrays.stream(clsArr).map(new ClassNameMapper(function));
            int seedInt = PcgRandom.getSeedInt();
            int seedInt2 = PcgRandom.getSeedInt();
            return (String) stream.collect(Collectors.joining(StatusBannerUi.decodeString("", (short) (seedInt ^ 0x3448), (short) ((seedInt2 | 0x5EB0) & (~seedInt2 | -24241)))));
        }
        return "";
    }

    public static String nullSafeToString(Class<?>... clsArr) {
        // The array is cast to Object, so varargs wraps it as a single element rather than
        // spreading it; case 6 unwraps it again.
        return (String) dispatchStatic(661290, (Object) clsArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // The selector is reduced modulo a value XORed with RandomSource; a remainder of 6 maps
        // the classes with Class::getName, and any other remainder returns null.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6:
                return nullSafeToString(Class::getName, (Class[]) (Object) objArr[0]);
            default:
                return null;
        }
    }

    public static String getClassName(Class<?> cls) {
        if (cls == null) {
            short nextSecureInt = (short) (SeededRandom2.nextSecureInt() ^ 0x52B5);
            short nextSecureInt2 = (short) (SeededRandom2.nextSecureInt() ^ 0x1BE);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextCodePoint = stringCursor.nextCodePoint();
                FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                int lookup = forCodePoint.lookup(nextCodePoint);
                // The shift for each position is nextSecureInt XOR the position times
                // nextSecureInt2.
                int i2 = nextSecureInt ^ (i * nextSecureInt2);
                // (a & b) + (a | b) equals a + b, so this adds the shift to the looked-up code.
                iArr[i] = forCodePoint.toCodeUnit((i2 & lookup) + (i2 | lookup));
                i++;
            }
            return new String(iArr, 0, i);
        }
        return cls.getName();
    }
}
