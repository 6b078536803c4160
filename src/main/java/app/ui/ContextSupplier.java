/*
 * Hands out the Android Context stored on an AppModuleRef. It does this either statically for a
 * given reference or through a provider instance bound to one reference. Both paths read the
 * reference's context field and pass it through NullChecks.checkNotNull with a built message, so a
 * missing context fails at the call rather than later. Ids are reduced modulo a number mixed from
 * a constant and RandomSource before choosing a case, and unmatched ids yield null.
 */
package app.ui;

import android.content.Context;

// Supplies the Context held by an app module reference
public final class ContextSupplier implements ContextProvider {

    // Static context extractor
    public static Context contextOf(AppModuleRef appModule) {
        // Reads the context at call time, so the field's current value is the one checked.
        return (Context) dispatchContext(1040912, appModule);
    }

    public static Object dispatchContext(int methodId, Object... args) {
        int mutator = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % mutator) {
            // Switch case: Get context
            case 2:
                // args[0] must be an AppModuleRef; any other type fails with ClassCastException
                // before the null check runs.
                return (Context) NullChecks.checkNotNull(((AppModuleRef) args[0]).context,
                        PhotoPickerScreen.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x722d)));
            // Default case: Return null
            default:
                return null;
        }
    }

    /**
     * Only the reference is kept, not its context, so each get() reads the field again.
     */
    public final AppModuleRef source;

    // Constructor: Set app module
    public ContextSupplier(AppModuleRef appModule) {
        source = appModule;
    }

    private Object fetchContext(int methodId, Object... args) {
        int rng = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % rng) {
            // Switch case: Fetch context
            case 2243: {
                // The context is read before the message loop, so the value checked is the one
                // present when the call began.
                Context context = source.context;
                // Decode the message used by the null check
                int key = ContextKey.value();
                short seed = (short) ~(key ^ 0x5a4e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[length] = codec.encode(seed + seed + seed + length + value);
                    length++;
                }
                return (Context) NullChecks.checkNotNull(context, new String(codePoints, 0, length));
            }
            // Default case: Return null
            default:
                return null;
        }
    }

    // Get context
    @Override
    public Object get() {
        // Each call repeats the read and the null check; nothing is cached between calls.
        return (Object) fetchContext(504329);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return fetchContext(methodId, args);
    }
}
