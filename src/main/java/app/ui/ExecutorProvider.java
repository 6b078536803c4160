/*
 * Singleton TypedSource that returns the ExecutorService from AcmScreenKt.getExecutor() after
 * passing it through ProviderChecks.checkNotNull with a decoded message. The static getExecutor
 * and the instance get both read the same source. Keyed invoke and invokeStatic reach these
 * members by number.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider implements TypedSource {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public static ExecutorService getExecutor() {
        ExecutorService service = AcmScreenKt.getExecutor();
        int key = ExecutorKey.get();
        // The short handed to the decoder is the key mixed bitwise with a constant. The decoded
        // text goes to checkNotNull together with the executor.
        return (ExecutorService) ProviderChecks.checkNotNull(service,
                StringDecoder.decode("", (short) ((key | 0x7c8b) & (~key | ~31883))));
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    @Override // app.ui.TypedSource
    public Object get() {
        return (ExecutorService) ProviderChecks.checkNotNull(AcmScreenKt.getExecutor(),
                TextDecoder.decode("", (short) (ProviderKey.get() ^ 0x3f47)));
    }

    // Routes a keyed call to the instance member it stands for.
    private Object dispatch(int SEED, Object... args) {
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }

    // Routes a keyed call to the static member it stands for.
    public static Object invokeStatic(int SEED, Object... args) {
        // Static calls use the same remainder scheme as dispatch, and unmatched keys return null.
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return INSTANCE;
            case 4:
                return getExecutor();
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int SEED, Object... args) {
        return dispatch(SEED, args);
    }
}
