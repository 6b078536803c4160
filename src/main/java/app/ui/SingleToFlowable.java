package app.ui;

/**
 * Subscribes the source with an observer that forwards to the downstream
 * observer and carries the given value.
 *
 * @param <T>       the value type
 */
public final class SingleToFlowable<T> extends Observable6<T> {
    public final Publisher<? extends T> source;
    public final T value;

    private Object handleMessage(int what, Object... args) {
        int code = what % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 54:
                // Each subscription creates a fresh DefaultValueObserver that wraps the caller's
                // observer together with the stored value.
                source.subscribe(new DefaultValueObserver<>((SingleCallback) args[0], value));
                return null;
            default:
                // Codes this class does not handle go to the superclass dispatch instead of
                // returning null.
                return super.dispatch(code, args);
        }
    }

    public SingleToFlowable(Publisher<? extends T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribe(SingleCallback<? super T> observer) {
        handleMessage(612354, observer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleMessage(i, args);
    }
}
