/*
 * Describes one route from a data class to a transcoded result through a list of decode paths, and
 * holds a pool of throwable lists. The constructor stores the data class, pool and path list. It
 * also precomputes failureMessage from the simple names of the data, resource and transcode
 * classes, with decoded text pieces around them. toString joins decoded text, the array form of
 * the decode paths and a closing brace.
 */
package app.ui;

import androidx.core.util.Pools;

import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        // Stored as returned by copyOf and cast to the wildcard list type.
        this.decodePaths = (List) ScreenComposablesKt3.copyOf(decodePaths);
        StringBuilder sb = new StringBuilder();
        int seedInt = PcgRandom2.getSeedInt();
        // The decoder's short key is seedInt XOR the literal, written as (~a & s) | (~s & a).
        StringBuilder withData = sb.append(TextDecoder.decode("",
                (short) (~31561 & seedInt | ~seedInt & 0x7b49))).append(dataClass.getSimpleName());
        int seedValue = SeedProviderB.getSeedValue();
        // The same separator is appended twice: between the data and resource names, and between
        // the resource and transcode names.
        String separator = SymbolDecoder.decode("", (short) ((seedValue | 0x712c) & (~seedValue | ~28972)));
        StringBuilder withClasses = withData.append(separator).append(resourceClass.getSimpleName()).append(separator).append(transcodeClass.getSimpleName());
        int seed = RandomSource.nextInt3();
        short const1 = (short) ((seed | 0x163a) & (~seed | ~5690));
        short const2 = (short) (RandomSource.nextInt3() ^ 0x2579);
        int[] codes = new int["".length()];
        StringCursor iter = new StringCursor("");
        int int2 = 0;
        while (iter.hasNext()) {
            int currChar = iter.next();
            CharCodec codec = CharCodec.of(currChar);
            int charCode = codec.codeOf(currChar);
            // Keys are taken from DecodeKeys.table in turn by position, so strings longer than the
            // table reuse its entries.
            short key = DecodeKeys.table[int2 % DecodeKeys.table.length];
            int doubled = const1;
            int carry = const1;
            // Carry-loop addition of const1 to itself, leaving doubled at twice const1.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int step = int2 * const2;
            // (a & b) + (a | b) is a + b, so offset is 2 * const1 + position * const2.
            int offset = (doubled & step) + (doubled | step);
            // (k | o) & (~k | ~o) is k XOR o.
            int mask = (key | offset) & (~key | ~offset);
            // Each output is charCode + (key XOR offset). With key 6 and offset 3 the mask is 5,
            // so a code of 10 becomes 15.
            codes[int2] = codec.charOf((mask & charCode) + (mask | charCode));
            int2++;
        }
        // The message is assembled once, at construction, from the three class names and the
        // decoded tail.
        this.failureMessage = withClasses.append(new String(codes, 0, int2)).toString();
    }

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584: {
                StringBuilder sb = new StringBuilder();
                short const2 = (short) (PcgRandom.getSeedInt() ^ 0x2f7d);
                short const3 = (short) (PcgRandom.getSeedInt() ^ 0x36db);
                int[] codes = new int["".length()];
                StringCursor iter = new StringCursor("");
                int int2 = 0;
                while (iter.hasNext()) {
                    int currChar = iter.next();
                    CharCodec codec = CharCodec.of(currChar);
                    int charCode = codec.codeOf(currChar);
                    // Multiplication binds tighter than XOR, so the mask is (position * const3)
                    // XOR const2.
                    int mask = int2 * const3 ^ const2;
                    codes[int2] = codec.charOf((mask & charCode) + (mask | charCode));
                    // (a & 1) + (a | 1) is a + 1, which moves to the next position.
                    int2 = (int2 & 1) + (int2 | 1);
                }
                // Arrays.toString lists each decode path's own toString, in list order, inside
                // square brackets.
                return sb.append(new String(codes, 0, int2)).append(Arrays.toString(this.decodePaths.toArray())).append('}').toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) runCase(1160708);
    }

    public Class<Data> getDataClass() {
        return this.dataClass;
    }

    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
