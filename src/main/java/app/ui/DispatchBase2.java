/*
 * Abstract base that holds a set of shared instances, all created once in the static initializer,
 * and declares the createMode, measure and dispatch operations that subclasses implement. The
 * initializer also builds CACHE by pairing a string decoded at runtime with DEFAULT_CALCULATOR,
 * and only then sets INITIALIZED.
 */
package app.ui;

public abstract class DispatchBase2 {
    public static final CacheKey3<DispatchBase2> CACHE;
    public static final DispatchBase2 DEFAULT_CALCULATOR;
    public static final DispatchBase2 DOWNSAMPLE_STRATEGY;
    public static final boolean INITIALIZED;
    public static final DispatchBase2 QUALITY_CALCULATOR;
    public static final DispatchBase2 QUALITY_RULE;
    public static final DispatchBase2 QUALITY_SCORER;
    public static final DispatchBase2 SAMPLE_SIZE_POLICY;
    public static final DispatchBase2 BITMAP_SAMPLE_SIZER;
    static {
        BITMAP_SAMPLE_SIZER = new BitmapSampleSizer();
        SAMPLE_SIZE_POLICY = new SampleSizePolicy();
        DOWNSAMPLE_STRATEGY = new DownscaleStrategy();
        QUALITY_SCORER = new QualityScorer();
        QUALITY_CALCULATOR = new QualityCalculator();
        QUALITY_RULE = new QualityRule();
        // DEFAULT_CALCULATOR is the same object as QUALITY_CALCULATOR, not a second instance, so
        // an identity check against either one matches.
        DEFAULT_CALCULATOR = QUALITY_CALCULATOR;
        // Decode the encoded string.
        int seed = SeedSource.next();
        short key = (short) (seed ^ 0xb08);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        // length counts decoded characters. Each code point is shifted by key XORed with its
        // position before being mapped back to a character.
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            chars[length] = codec.mapChar(codec.rawValue(codePoint) - (key ^ length));
            length++;
        }
        CACHE = CacheKey3.of(new String(chars, 0, length), DEFAULT_CALCULATOR);
        // INITIALIZED is assigned last, so it becomes true only after CACHE and every instance
        // above have been assigned.
        INITIALIZED = true;
    }
    public abstract DecodeMode createMode(int a, int b, int c, int d);
    public abstract float measure(int a, int b, int c, int d);
    public abstract Object dispatch(int code, Object... args);
}
