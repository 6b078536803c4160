package app.ui;

/**
 * Consumer that forwards errors to the wrapped observer.
 */
public final class ErrorConsumer10<T> implements Consumer2 {

    public final ReactiveObserver<T> observer;

    public ErrorConsumer10(ReactiveObserver<T> observer) {
        this.observer = observer;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 420: {
                Throwable e = (Throwable) args[0];
                observer.onError(e);
                return null;
            }

            default:
                return null;
        }
    }

    /**
     * Called for each onError event.
     *
     * @param e the error to pass to the observer
     */
    @Override
    public void accept(Object e) {
        handle(110634, e);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
