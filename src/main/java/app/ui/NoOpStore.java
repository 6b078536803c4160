/*
 * Shared KeyValueStoreBase instance built with LongCounter2.INSTANCE for all three constructor
 * arguments.
 */
package app.ui;

public final class NoOpStore extends KeyValueStoreBase {
    public static final NoOpStore INSTANCE = new NoOpStore();

    public NoOpStore() {
        super(LongCounter2.INSTANCE, LongCounter2.INSTANCE, LongCounter2.INSTANCE);
    }
}
