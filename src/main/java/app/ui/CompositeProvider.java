/*
 * Builds SensorBindingCallback objects for an index. The instance path and the static create path
 * both combine ByteCounter.create with a validator provider and a rate limiter provider. They then
 * pass the result through ScreenContent12.resolve together with a string built at run time. Every
 * entry point hands a fixed code to a handleEvent method, which reduces it modulo a value mixed
 * from RandomSource.nextInt3(), so which case runs depends on that call. A key that matches no
 * case gives null.
 */
package app.ui;

public final class CompositeProvider implements TypedSource {
    /**
     * Read on the instance path and unboxed with intValue, so a null from get() would throw
     * NullPointerException there.
     */
    public final Provider3<Integer> indexSupplier;
    public final Provider3<SensorStartValidator> validatorProvider;
    public final Provider3<RequestRateLimiter> rateLimiterProvider;

    public CompositeProvider(Provider3<Integer> indexSupplier,
                             Provider3<SensorStartValidator> validatorProvider,
                             Provider3<RequestRateLimiter> rateLimiterProvider) {
        this.indexSupplier = indexSupplier;
        this.validatorProvider = validatorProvider;
        this.rateLimiterProvider = rateLimiterProvider;
    }

    private Object handleEvent(int code, Object... args) {
        // The divisor is recomputed on every call from RandomSource.nextInt3(). A key matching no
        // case falls to the default, and the method returns null.
        switch ((code % (0xBE4E639F ^ RandomSource.nextInt3()))) {
            case 2243 -> {
                SensorBindingCallback dynamicModeLoadSensorUseCase2
                        = ByteCounter.create(indexSupplier.get().intValue(), validatorProvider, rateLimiterProvider);

                // decode the message passed along with the result
                short base = (short) (SeededRandom2.nextSecureInt() ^ 0x4BD9);
                // The buffer is sized by the source string's char count; each code point fills one
                // slot, so n never exceeds that count.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    chars[n] = codec.fromValue(codec.toValue(cp) - (base + n));
                    n++;
                }

                return (SensorBindingCallback) ScreenContent12.resolve(
                        dynamicModeLoadSensorUseCase2, new String(chars, 0, n)
                );
            }
            default -> {}
        }

        return null;
    }

    // static CompositeProvider::create
    public static SensorBindingCallback create(int index,
                                               Provider3<SensorStartValidator> validatorProvider,
                                               Provider3<RequestRateLimiter> rateLimiterProvider) {
        // Routes through the static dispatcher rather than a constructor; a null from an unmatched
        // key comes back as a null callback.
        return (SensorBindingCallback) handleStaticEvent(649040, index, validatorProvider, rateLimiterProvider);
    }

    // static CompositeProvider::handleStaticEvent
    public static Object handleStaticEvent(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2 -> {
                return (SensorBindingCallback) ScreenContent12.resolve(
                        ByteCounter.create((int) args[0], (Provider3<SensorStartValidator>) args[1], (Provider3<RequestRateLimiter>) args[2]),
                        CountryOfResidenceScreen.decodeString("",(short) (RandomSource.nextInt3() ^ 0xB),(short) (RandomSource.nextInt3() ^ 0x2721))
                );
            }
            default -> {
                return null;
            }
        }
    }

    // CompositeProvider::get
    @Override
    public Object get() {
        // Passes no arguments; the instance case reads indexSupplier and both provider fields from
        // this object, not from args.
        return (Object) this.handleEvent(430853);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
