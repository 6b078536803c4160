package app.ui;

/**
 * A supplier that throws until a delegate is set, then delegates to it.
 *
 * @param <T>
 *            The return type
 */
public final class DelegatingSupplier<T> implements TypedSource<T> {
    public Provider3<T> source;

    @SuppressWarnings("unchecked")
    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 2243:
                Provider3<T> delegate = source;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                return delegate.get();
            default:
                return null;
        }
    }

    @Override
    public T get() {
        return (T) dispatch(896201);
    }
}
