package app.ui;

/**
 * Provides default {@link Scheduler} instances.
 */
public final class AlertsSettingsDefaults implements TypedSource {

    /**
     * Shared instance of the scheduler defaults.
     */
    public static final AlertsSettingsDefaults INSTANCE = new AlertsSettingsDefaults();

    /**
     * Gets the shared instance of the scheduler defaults.
     *
     * @return The shared instance of the scheduler defaults.
     */
    public static AlertsSettingsDefaults getInstance() {
        return INSTANCE;
    }

    /**
     * Gets a default {@link Scheduler}.
     *
     * @return The default {@link Scheduler}.
     */
    public static Scheduler2 getDefaultFormat() {
        Scheduler2 base = Schedulers.io();
        short seed = (short) (HashConstants.getHash() ^ 0x3140);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // Decodes the embedded string one code point at a time.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short key = DecodeKeys.KEYS[count % DecodeKeys.KEYS.length];
            int offset = seed + count;
            codePoints[count] = mapper.fromValue(value - (offset ^ key));
            count++;
        }
        return ScreenContent12.withScheduler(base, new String(codePoints, 0, count));
    }

    /**
     * Gets the default {@link Scheduler} instance.
     *
     * @return The default {@link Scheduler} instance.
     */
    @Override
    public Object get() {
        return ScreenContent12.withScheduler(Schedulers.io(),
                RestartHelper.decodeString("", (short) (HashConstants.getHash() ^ 0x622b), (short) (HashConstants.getHash() ^ 0x2e97)));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
