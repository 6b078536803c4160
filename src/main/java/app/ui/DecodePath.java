/*
 * Holds one decode route: the source data class, a list of resource decoders, a transcoder and a
 * pool of throwable lists, each kept as given. The constructor also builds a name by joining
 * decoded text segments with the simple names of the three class arguments, and a static label is
 * decoded once at class load. toString joins further decoded text with the data class, the decoder
 * list and the transcoder, closed by a brace. A dispatch entry maps a numeric code to toString.
 */
package app.ui;

import androidx.core.util.Pools;

import java.util.List;

public class DecodePath<DataType, ResourceType, Transcode> {
    /**
     * Computed once in the static initializer from a key mixed out of MersenneTwister and
     * SeededRandom2 values.
     */
    public static final String LABEL;

    static {
        int seed = MersenneTwister.nextInt() ^ 0x200c32c7;
        LABEL = PairSensorScreens.decodeText("", (short) (SeededRandom2.nextSecureInt() ^ seed));
    }

    /**
     * cls2 is stored in no field, so its simple name survives only inside this string.
     */
    public final String name;
    public final Class<DataType> dataClass;
    public final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    public final SourceTransformer<ResourceType, Transcode> transcoder;
    public final Pools.Pool<List<Throwable>> listPool;

    public DecodePath(Class<DataType> cls, Class<ResourceType> cls2, Class<Transcode> cls3, List<? extends ResourceDecoder<DataType, ResourceType>> list, SourceTransformer<ResourceType, Transcode> transformer, Pools.Pool<List<Throwable>> pool) {
        this.dataClass = cls;
        this.decoders = list;
        this.transcoder = transformer;
        this.listPool = pool;
        StringBuilder values = new StringBuilder();
        int seedKey = PcgRandom.getSeedInt();
        // The form ~a & b | ~b & a is an XOR, so seedInt1 is the seed key XORed with 0x471d and
        // cut to 16 bits; seedInt2 is built the same way.
        short seedInt1 = (short) (~0x471d & seedKey | ~seedKey & 0x471d);
        int seedKey1 = PcgRandom.getSeedInt();
        short seedInt2 = (short) (~0x619d & seedKey1 | ~seedKey1 & 0x619d);
        // One slot per UTF-16 unit of the encoded text; the loop consumes code points, which never
        // outnumber units, so seedStep1 stays in range.
        int[] msgSlice = new int["".length()];
        StringCursor desCursor = new StringCursor("");
        int seedStep1 = 0;

        while (desCursor.hasNext()) {
            int i = desCursor.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(i);
            // Each code unit is lowered by seedInt1 plus its position and then by seedInt2 before
            // being turned back into a character.
            msgSlice[seedStep1] = codec.toChar(codec.unitOf(i) - (seedInt1 + seedStep1) - seedInt2);
            // (a & 1) + (a | 1) equals a + 1, e.g. 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4.
            seedStep1 = (seedStep1 & 1) + (seedStep1 | 1); // ADD
        }
        // Only the first seedStep1 entries are used, so the segment holds exactly the characters
        // produced.
        values = values.append(new String(msgSlice, 0, seedStep1)).append(cls.getSimpleName());
        short seedInt3 = (short) (SeedHolder.seedKey() ^ 0xe4d);
        int[] msgSlice1 = new int["".length()];
        StringCursor desCursor1 = new StringCursor("");
        int seedStep2 = 0;

        while (desCursor1.hasNext()) {
            int nextCodePoint = desCursor1.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(nextCodePoint);
            int codeInt = codec.unitOf(nextCodePoint);
            int localVar3 = seedInt3;
            int localVar2 = seedInt3;

            // doubles the seed by carry propagation
            while (localVar2 != 0) {
                int localVar4 = localVar3 ^ localVar2;
                localVar2 = (localVar3 & localVar2) << 1;
                localVar3 = localVar4;
            }

            // (x & y) + (x | y) equals x + y, so this is twice seedInt3 plus the position; the
            // code unit is added to it next.
            int localVar6 = (localVar3 & seedStep2) + (localVar3 | seedStep2); // ADD

            // adds the code unit by carry propagation
            while (codeInt != 0) {
                int localVar4 = localVar6 ^ codeInt;
                codeInt = (localVar6 & codeInt) << 1;
                localVar6 = localVar4;
            }
            msgSlice1[seedStep2] = codec.toChar(localVar6);
            seedStep2++;
        }
        // The same segment is appended twice below, once before each of the two remaining class
        // names.
        String msgSlice11 = new String(msgSlice1, 0, seedStep2);
        values = values.append(msgSlice11).append(cls2.getSimpleName()).append(msgSlice11).append(cls3.getSimpleName());
        short localVar8 = (short) (SeedProviderB.nextKey() ^ 0x4a47);
        int seedKey2 = SeedProviderB.nextKey();
        short localVar9 = (short) (~0x2a30 & seedKey2 | ~seedKey2 & 0x2a30);

        // The last segment comes from TwoKeyDecoder with two keys drawn from SeedProviderB, the
        // second XORed with 0x2a30 through the same ~a & b | ~b & a form.
        this.name = values.append(TwoKeyDecoder.decode("", localVar8, localVar9)).toString();
    }

    @Override
    public String toString() {
        StringBuilder new3 = new StringBuilder();
        new3 = new3.append(StringDecoder2.decode("", (short) (RandomSource.nextInt3() ^ 32115)));
        // The data class and the decoder list are appended through their own toString forms,
        // between decoded segments.
        new3 = new3.append(this.dataClass);
        new3 = new3.append(OverviewScreenKt.decodeString("", (short) (SeedProviderB.nextKey() ^ 18889)));
        new3 = new3.append(this.decoders);
        short shift1 = (short) (MersenneTwister.nextInt() ^ 23193);
        short step = (short) (MersenneTwister.nextInt() ^ 11591);
        int[] charBuffer = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int pointer = 0;

        while (cursor1.hasNext()) {
            int val = cursor1.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(val);
            int charCount = codec.unitOf(val);
            // Keys cycle through ParcelUtils.KEYS by position, so any text length works as long as
            // KEYS is not empty.
            short charMask = ParcelUtils.KEYS[pointer % ParcelUtils.KEYS.length];
            int doubled = shift1;
            int carry = shift1;

            // doubles shift1 by carry propagation
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = pointer * step;
            // + binds tighter than ^, so the key is XORed with (doubled & offset) + (doubled |
            // offset), which equals 2 * shift1 + pointer * step, and the code unit is added
            // afterwards; at pointer 0 that is key ^ (2 * shift1) plus the unit.
            charBuffer[pointer] = codec.toChar((charMask ^ (doubled & offset) + (doubled | offset)) + charCount);
            pointer = (pointer & 1) + (pointer | 1); // ADD
        }

        new3 = new3.append(new String(charBuffer, 0, pointer));
        new3 = new3.append(this.transcoder);
        new3.append('}');
        return new3.toString();
    }

    public Object dispatch(int item, java.lang.Object... otherArgs) {
        return this.dispatchCase(item, otherArgs);
    }

    private Object dispatchCase(int item, java.lang.Object... otherArgs) {
        // Only a remainder of 9584 reaches toString; every other code returns null.
        switch (item % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584:
                return toString();
            default:
                return null;
        }
    }
}
