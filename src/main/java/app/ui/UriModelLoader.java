/*
 * Model loader for Uri inputs whose scheme belongs to a fixed set. The set is built once when the
 * class loads, from three strings produced by helper calls, and is read-only after that. handles
 * checks a Uri's scheme against the set. buildLoadData pairs a UriFetcher for the Uri with the
 * fetcher that the wrapped UriLoader creates.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UriModelLoader<Data> implements ResourceLoader {
    public static final Set<String> SUPPORTED_SCHEMES;

    // Builds the scheme set from encoded strings when the class is loaded.
    static {
        int i = RandomSource.nextInt3();
        String decode = ScaffoldHelpers.decode("", (short) (~664 & i | ~i & 0x298));
        // The shift mixes SeedProviderB.next() with a constant, truncated to a short.
        short shift = (short) (SeedProviderB.next() ^ 0x37e4);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i5 = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            CodePointMapper lookup = CodePointMapper.lookup(nextCodePoint);
            int intValue = lookup.shiftFor(nextCodePoint);
            int i6 = shift;
            int i7 = i5;
            // This loop adds the position i5 to shift using XOR and carry; for example, position 3
            // with shift 10 uses an offset of 13.
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            // The offset is added here, whereas the creator transform in ParcelableClassDelegate
            // subtracts it.
            codePoints[i5] = lookup.decodeChar(i6 + intValue);
            i5++;
        }
        String decode3 = new String(codePoints, 0, i5);
        int nextInt = SeedRandom.nextInt();
        String decode2 = PairSensorScreens.decode("", (short) ((~(-8266) & nextInt) | (~nextInt & -8266)));
        List<String> list = Arrays.asList(new String[]{decode2, decode, decode3});
        // HashSet drops duplicates, so fewer than three entries remain if any two strings are
        // equal; the unmodifiable wrapper makes add or remove throw UnsupportedOperationException.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(list));
    }

    public final UriLoader<Data> delegate;

    public UriModelLoader(UriLoader<Data> uriLoader) {
        this.delegate = uriLoader;
    }

    private Object dispatchBuildLoadData(int i, Object... objArr) {
        Uri uri;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10768:
                uri = (Uri) objArr[0];
                // Uri.getScheme returns null for a Uri without a scheme, and the set does not
                // contain null, so such a Uri is not handled; the boolean is autoboxed for the
                // Object return.
                return SUPPORTED_SCHEMES.contains(uri.getScheme());
            case 11004:
                uri = (Uri) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                DecodeOptions decodeOptions = (DecodeOptions) objArr[3];
                return new LoadData<>(new UriFetcher(uri), this.delegate.createFetcher(uri));
            default:
                return null;
        }
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        // Unboxing throws NullPointerException if the key reaches no case and dispatch returns
        // null.
        return ((Boolean) dispatchBuildLoadData(59752, obj)).booleanValue();
    }

    @Override
    public LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        return (LoadData) dispatchBuildLoadData(500844, obj, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchBuildLoadData(i, objArr);
    }
}
