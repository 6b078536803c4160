/*
 * Provider that stores four Provider3 sources. On get, it builds an OperatorFactory3 with
 * ServiceBindingRunnable.build from a session id freshly read from its provider and the other
 * three providers unchanged, then passes the result and a decoded string to Bytes.attach. The
 * static create does the same for a session id the caller supplies. Both routes run through opcode
 * switches whose branch depends on RandomSource.nextInt3(), and return null when no case matches.
 */
package app.ui;

/**
 * Factory for creating {@link OperatorFactory3} instances.
 */
public final class ResultProvider2 implements TypedSource {
    /**
     * Read again on every get call, so each built factory uses whatever id the provider returns at
     * that moment.
     */
    public final Provider3<Integer> sessionIdProvider;

    public final Provider3<PipelineBuilder> mapperProvider;

    public final Provider3<BleRequestFactory> requestFactoryProvider;

    public final Provider3<SettingsComponent> settingsProvider;

    public ResultProvider2(final Provider3<Integer> sessionIdProvider,
                                              final Provider3<PipelineBuilder> mapperProvider,
                                              final Provider3<BleRequestFactory> requestFactoryProvider,
                                              final Provider3<SettingsComponent> settingsProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.mapperProvider = mapperProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override

    public Object get() {
        // Yields null when the opcode remainder matches no case of handle.
        return (Object) handle(418607);
    }

    public static OperatorFactory3 create(final int sessionId,
                                                        final Provider3<PipelineBuilder> mapperProvider,
                                                        final Provider3<BleRequestFactory> requestFactoryProvider,
                                                        final Provider3<SettingsComponent> settingsProvider) {
        // The primitive session id is boxed so it can travel through the Object varargs and be
        // cast back to Integer in the matching case.
        return (OperatorFactory3) dispatchCreate(428612, Integer.valueOf(sessionId), mapperProvider, requestFactoryProvider, settingsProvider);
    }

    /**
     * Arguments are cast by position (session id, then the mapper, request-factory and settings
     * providers), matching the order create passes them.
     */
    public static Object dispatchCreate(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                OperatorFactory3 factory = ServiceBindingRunnable.build(
                        (Integer) args[0],
                        (Provider3) args[1],
                        (Provider3) args[2],
                        (Provider3) args[3]);
                // Both key values come from MersenneTwister.nextInt(), so they depend on that
                // generator's state at the moment of the call.
                short baseKey = (short) (MersenneTwister.nextInt() ^ 0x1c6f);
                short stepKey = (short) (MersenneTwister.nextInt() ^ 0x39fb);
                // Decodes the text with a position-dependent key mixed with the shared key table.
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    short tableKey = KeyTable.values[length % KeyTable.values.length];
                    // The position key starts at baseKey and grows by stepKey per character, and
                    // is XORed with the table entry before being subtracted from the character
                    // value.
                    int key = length * stepKey + baseKey;
                    chars[length] = codec.fromInt(value - (key ^ tableKey));
                    length++;
                }
                return (OperatorFactory3) Bytes.attach(factory, new String(chars, 0, length));
            }
            default:
                return null;
        }
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243: {
                // Unlike create, this case reads the session id from sessionIdProvider at call
                // time and labels the factory with a string from
                // CountryOfResidenceScreen.decodeString, keyed from PcgRandom.getSeedInt().
                return (OperatorFactory3) Bytes.attach(
                        ServiceBindingRunnable.build(
                                sessionIdProvider.get(),
                                mapperProvider,
                                requestFactoryProvider,
                                settingsProvider),
                        CountryOfResidenceScreen.decodeString(
                                "",
                                (short) (PcgRandom.getSeedInt() ^ 0x5756),
                                (short) (PcgRandom.getSeedInt() ^ 0x73a1)));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Public pass-through, so callers can reach any case of handle with their own opcode.
        return handle(opcode, args);
    }
}
