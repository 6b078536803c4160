/*
 * Provider whose get goes through handle. The matching branch builds a new
 * DelegatingBufferedReader on each call, wrapping the reader that the source's reader component
 * returns for the source's name, together with the source's options.
 */
package app.ui;

public final class ReaderProvider implements Dispatchable11 {
    public final SingletonHolder4 source;

    public ReaderProvider(SingletonHolder4 source4) {
        this.source = source4;
    }

    @Override
    public final Object get() {
        return handle(185933, new Object[0]);
    }

    // Routes each call by its key
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 2243:
                {
                    SingletonHolder4 singletonHolder4 = this.source;
                    return new DelegatingBufferedReader(singletonHolder4.getReaderComponent().getReader(singletonHolder4.name), singletonHolder4.options, null);
                }
            default:
                // Any other remainder of the key returns null.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
