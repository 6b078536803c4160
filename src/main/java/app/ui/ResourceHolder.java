/*
 * Groups an encoder, a cache key and a container. hasContainer asks dispatchLocal, which for one
 * reduced code reports whether container is non-null.
 */
package app.ui;

public class ResourceHolder<Z> {
    public AsyncResultSource<Z> encoder;
    public CacheKey2 key;
    public Container<Z> container;

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 1:
                return Boolean.valueOf(container != null);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    public boolean hasContainer() {
        // A code that matches no case yields null, and unboxing that null throws
        // NullPointerException.
        return ((Boolean) dispatchLocal(575563, new Object[0])).booleanValue();
    }
}
