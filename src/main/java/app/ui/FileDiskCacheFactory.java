/*
 * Produces load data for File models. canHandle returns true for any File, and build wraps the
 * model file in a UriFetcher paired with a FileEncoder; width, height and options do not change
 * the result. A static ID string is assembled once, at class load, from code points mapped through
 * FieldCodec and shifted by seed-derived values.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public class FileDiskCacheFactory implements ResourceLoader {
    public static final String ID;

    // decodes the constant at class load
    static {
        // SeedSource.nextSeed is read twice, first for shift and then for seed, so the order of
        // these lines fixes which value each gets.
        int seedMask = SeedProvider.nextSeed() ^ (0x7ec5aa53 ^ 0xa1367692);
        int stepMask = 0x23345a6e ^ 0xdccbfced;
        short shift = (short) (SeedSource.nextSeed() ^ seedMask);
        int seed = SeedSource.nextSeed();
        // (seed | stepMask) & (~seed | ~stepMask) is seed XOR stepMask, cut to 16 bits.
        short step = (short) ((seed | stepMask) & (~seed | ~stepMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int index = codec.indexOf(codePoint);
            // offset grows by step at each position (0, step, 2*step, and so on), and int
            // multiplication wraps on overflow.
            int offset = count * step;
            // The masked expression equals shift XOR offset, which is subtracted from the codec
            // index.
            codes[count] = codec.toChar(index - (~shift & offset | ~offset & shift));
            count++;
        }
        ID = new String(codes, 0, count);
    }

    @Override
    public LoadData build(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData)handle(268170,model,width,height,options);
    }

    @Override
    public boolean canHandle(@NonNull Object model) {
        return (boolean)handle(169966,model);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10768: { //with key as:169966
                // The cast throws for a non-File model, so only File models answer true.
                File file = (File)args[0];
                return true;
            }
            case 11004: { //with key as:268170
                Object param1Object = args[0];
                int n = (int)args[1];
                int n1 = (int)args[2];
                DecodeOptions decodeOptions = (DecodeOptions)args[3];
                File model = (File)param1Object;
                // The same File backs both the fetcher and the encoder.
                return new LoadData(new UriFetcher(model), new FileEncoder(model));
            }
        }
        return null;
    }
}
