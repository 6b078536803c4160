/*
 * A model loader for File models. It holds a DataLoader, and route answers handles with true and
 * builds load data that pairs a UriFetcher with a FileFetcher over the same file. A static
 * initializer assembles LABEL once at class load from a literal and KeySource values.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * A common {@link ModelLoader} for models that can be represented as {@link java.io.File}s.
 *
 * @param <Data> The type of data that will be obtained for a {@link File}.
 */
public class FileLoader<Data> implements ModelLoader {

    public static final String LABEL;

    static {
        int b = 0x41da68c0 ^ 0x41da58fc;
        int nextInt3 = KeySource.nextInt();
        // This mask form equals nextInt3 XOR 0x200c4cd2, the same constant written once in hex and
        // once in decimal.
        int b2 = (nextInt3 | 0x200c4cd2) & (~nextInt3 | ~537677010);
        int nextInt4 = KeySource.nextInt();
        // Likewise c is b XOR the next KeySource value truncated to 16 bits, and c2 is b2 XOR a
        // further one.
        short c = (short) (((~b) & nextInt4) | ((~nextInt4) & b));
        int nextInt5 = KeySource.nextInt();
        short c2 = (short) (((~b2) & nextInt5) | ((~nextInt5) & b2));
        int[] cArr = new int[":\\^V<^OQQ]".length()];
        StringCursor stringCursor = new StringCursor(":\\^V<^OQQ]");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec fieldCodecFor = FieldCodec.codecFor(nextCodePoint);
            int iIndexOf = fieldCodecFor.indexOf(nextCodePoint);
            // Since (a & b) + (a | b) equals a + b, i4 is c + i, and the stored code point comes
            // from index iIndexOf + c + i - c2.
            int i4 = (c & i) + (c | i);
            cArr[i] = fieldCodecFor.toCodePoint(((i4 & iIndexOf) + (i4 | iIndexOf)) - c2);
            // The same identity makes this i + 1, so i ends as the count of code points, which is
            // used as the string length.
            i = (i & 1) + (i | 1);
        }
        LABEL = new String(cArr, 0, i);
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 11004:
                return new LoadData<>(new UriFetcher((File) objArr[0]), new FileFetcher((File) objArr[0], this.dataFetcher));
            case 10768:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    public final DataLoader<Data> dataFetcher;

    /**
     * Constructor for a FileLoader.
     *
     * @param dataFetcher A data fetcher to convert a {@link File} to a data type
     */
    public FileLoader(DataLoader<Data> dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // route returns true for every model, so this loader claims any object it is asked about.
        return (Boolean) route(965956, model);
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height,
                                  @NonNull DecodeOptions options) {
        return (LoadData) route(855978, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
